/*
 * Client side of TypedListCallback: onItems writes the list as a typed list after the interface
 * token and sends it as transaction 1. TypedListCallbackStub reads that transaction back.
 */
package ads.binder;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class TypedListCallbackProxy extends BaseBinderProxy implements TypedListCallback {
    public TypedListCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void onItems(List list) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // writeTypedList needs Parcelable elements; the stub rebuilds them with ListItemParcel's
        // creator.
        obtainAndWriteInterfaceToken.writeTypedList(list);
        transactOrThrow(obtainAndWriteInterfaceToken, 1);
    }
}
