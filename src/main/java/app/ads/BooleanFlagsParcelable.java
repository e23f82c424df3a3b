/*
 * Carries three booleans across a parcel, built either directly or by copying the matching flags
 * from a FlagOptions, and writes them in a fixed tagged layout.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelableCreator;

import safeparcel.SafeParcelBase;

import adsapi.FlagOptions;

/**
 * Parcelable form of the three flags of a {@link FlagOptions}.
 */
public final class BooleanFlagsParcelable extends SafeParcelBase {

    public static final Parcelable.Creator<BooleanFlagsParcelable> CREATOR = new ParcelableCreator(19);

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public BooleanFlagsParcelable(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    public BooleanFlagsParcelable(FlagOptions flagOptions) {
        this(flagOptions.firstFlag, flagOptions.secondFlag, flagOptions.thirdFlag);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by this opening call marks where the block begins and must be passed
        // to the closing call once every field is written.
        int start = com.google.android.gms.internal.play_billing.j0_2.t(dest, 20293);

        // Each flag is written as an int, 1 for true and 0 for false, preceded by a call carrying
        // its tag (2, 3 or 4 in declaration order) and 4, matching the byte width of the int
        // written next.
        com.google.android.gms.internal.play_billing.j0_2.A(dest, 2, 4);
        dest.writeInt(firstFlag ? 1 : 0);

        com.google.android.gms.internal.play_billing.j0_2.A(dest, 3, 4);
        dest.writeInt(secondFlag ? 1 : 0);

        com.google.android.gms.internal.play_billing.j0_2.A(dest, 4, 4);
        dest.writeInt(thirdFlag ? 1 : 0);

        com.google.android.gms.internal.play_billing.j0_2.z(dest, start);
    }
}
