/*
 * Parcelable pair of a string name and a Bundle, written by writeToParcel with the ids 1 for name
 * and 2 for bundle.
 */
package ads.binder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.j0_2;

import creators.ParcelCreatorFactory;
import safeparcel.AbstractSafeParcelable;

public final class NamedBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedBundle> CREATOR = new ParcelCreatorFactory(15);
    public final String name;
    public final Bundle bundle;

    public NamedBundle(String str, Bundle bundle) {
        this.name = str;
        this.bundle = bundle;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by this opening call is passed to the closing call at the end, so
        // every field write sits between the two.
        int t = j0_2.t(parcel, 20293);
        j0_2.o(parcel, 1, this.name);
        j0_2.l(parcel, 2, this.bundle);
        j0_2.z(parcel, t);
    }
}
