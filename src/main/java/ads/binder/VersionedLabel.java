/*
 * Parcelable record of a label with two int codes and a version code. writeToParcel writes
 * primaryCode, label, secondaryCode and versionCode in that order, passing the ids 1, 2, 3 and
 * 1000 with them.
 */
package ads.binder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.j0_2;

import creators.ParcelCreatorFactory;
import safeparcel.AbstractSafeParcelable;

public final class VersionedLabel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedLabel> CREATOR = new ParcelCreatorFactory(16);
    public final int versionCode;
    public final int primaryCode;
    public final String label;
    public final int secondaryCode;

    /**
     * The argument order (version, primary, secondary, label) differs from the order the fields
     * are written to the parcel.
     */
    public VersionedLabel(int versionCode, int i, int i2, String str) {
        this.versionCode = versionCode;
        this.primaryCode = i;
        this.label = str;
        this.secondaryCode = i2;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int t = j0_2.t(parcel, 20293);
        j0_2.A(parcel, 1, 4);
        parcel.writeInt(this.primaryCode);
        j0_2.o(parcel, 2, this.label);
        j0_2.A(parcel, 3, 4);
        parcel.writeInt(this.secondaryCode);
        // The version code comes last, under its own id 1000, after the three content fields.
        j0_2.A(parcel, 1000, 4);
        parcel.writeInt(this.versionCode);
        j0_2.z(parcel, t);
    }
}
