/*
 * ResultCallback that reports a show error to a remote native callback. It takes the AdErrorParcel
 * from the ShowAdError, writes it after the interface token and sends it on the held proxy as
 * transaction 3. A RemoteException is logged, not rethrown.
 */
package ads.binder;

import android.os.Parcel;
import android.os.RemoteException;

import ads.AdErrorParcel;
import errors.ShowAdError;
import logging.Log2;
import result.ResultCallback;

public final class NativeCallbackParcelTask implements ResultCallback {
    public final int variant;
    public final NativeCallbackProxy proxy;

    public NativeCallbackParcelTask(NativeCallbackProxy proxy, int variant) {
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
            // Sent as code 3, the same code ParcelWriterTask uses for its error.
            proxy.transactOrThrow(obtainAndWriteInterfaceToken, 3);
        } catch (RemoteException e) {
            Log2.warn("", e);
        }
    }
}
