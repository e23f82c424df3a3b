/*
 * Same error-forwarding path as NativeCallbackParcelTask, but bound to an AdBinderProxy. The
 * ShowAdError's AdErrorParcel is written after the interface token and sent as transaction 3. A
 * RemoteException is only logged.
 */
package ads.binder;

import android.os.Parcel;
import android.os.RemoteException;

import ads.AdErrorParcel;
import errors.ShowAdError;
import logging.Log2;
import result.ResultCallback;

public final class ParcelWriterTask implements ResultCallback {
    public final int variant;
    public final AdBinderProxy proxy;

    public ParcelWriterTask(AdBinderProxy proxy, int variant) {
        this.variant = variant;
        this.proxy = proxy;
    }

    @Override
    public final void accept(ShowAdError showAdError) {
        BaseBinderProxy proxy = this.proxy;
        try {
            // keeps the RemoteException handler below legal
            if (false) {
                throw (RemoteException) null;
            }
            // The error parcel is taken before the request parcel is obtained, so the parcel is
            // only created once the error is in hand.
            AdErrorParcel adError = showAdError.getAdError();
            Parcel obtainAndWriteInterfaceToken = proxy.obtainAndWriteInterfaceToken();
            ParcelUtil.writeParcelable(obtainAndWriteInterfaceToken, adError);
            // Code 3, shared with NativeCallbackParcelTask's error forwarding.
            proxy.transactOrThrow(obtainAndWriteInterfaceToken, 3);
        } catch (RemoteException e) {
            Log2.warn("", e);
        }
    }
}
