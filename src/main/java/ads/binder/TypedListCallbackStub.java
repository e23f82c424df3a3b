/*
 * Receiving side of TypedListCallback: transaction 1 is rebuilt into a list of ListItemParcel and
 * handed to the subclass's onItems before the success reply. Any other code returns false.
 */
package ads.binder;

import android.os.Parcel;

import java.util.ArrayList;

public abstract class TypedListCallbackStub extends BaseBinderStub implements TypedListCallback {
    public TypedListCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(ListItemParcel.CREATOR);
        ParcelUtil.validate(parcel);
        // onItems runs before writeNoException, so an exception it throws leaves before any reply
        // is written.
        onItems(createTypedArrayList);
        parcel2.writeNoException();
        return true;
    }
}
