/*
 * Parcelable value pairing a string name with an int code. Equality and hashing both use only
 * those two fields. writeToParcel passes id 2 with the name and id 3 with the code.
 */
package ads.binder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.j0_2;

import creators.ParcelCreatorFactory;
import safeparcel.AbstractSafeParcelable;
import util.CollectionUtils;

import java.util.Arrays;

public final class NamedCodePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedCodePair> CREATOR = new ParcelCreatorFactory(18);
    public final String name;
    public final int code;

    public NamedCodePair(String str, int i) {
        this.name = str;
        this.code = i;
    }

    /**
     * Returns false for null and for any object that is not a NamedCodePair; otherwise both name
     * and code must match.
     */
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof NamedCodePair)) {
            NamedCodePair namedCodePair = (NamedCodePair) obj;
            if (CollectionUtils.equal(this.name, namedCodePair.name) && CollectionUtils.equal(Integer.valueOf(this.code), Integer.valueOf(namedCodePair.code))) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs share a hash; for
        // example, ("a", 1) always gives the same value.
        return Arrays.hashCode(new Object[]{this.name, Integer.valueOf(this.code)});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int t = j0_2.t(parcel, 20293);
        j0_2.o(parcel, 2, this.name);
        // The code is written with a direct writeInt right after this call, not through a typed
        // helper like the name.
        j0_2.A(parcel, 3, 4);
        parcel.writeInt(this.code);
        j0_2.z(parcel, t);
    }
}
