/*
 * Receives custom-click transactions and forwards them to a native ad callback. Only code 1 is
 * handled. It reads an ad binder and an asset name, resolves the binder to a local object or a
 * proxy, and gets the ad wrapper cached on listenerWrapper. It then calls onCustomClick on the
 * target of the helper held in the link's callback.
 */
package ads.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import logging.Log2;

public final class CustomClickListenerStub extends BaseBinderStub implements CustomClickCallback {
    public final NativeAdLoaderHelper listenerWrapper;

    public CustomClickListenerStub(NativeAdLoaderHelper listenerWrapper) {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        this.listenerWrapper = listenerWrapper;
    }

    @Override
    public final boolean dispatchTransaction(int type, Parcel data, Parcel reply) {
        // Returning false marks any other code as not handled.
        if (type != 1) {
            return false;
        }

        IBinder binder = data.readStrongBinder();
        NativeCustomTemplateAd nativeAd;
        if (binder == null) {
            nativeAd = null;
        } else {
            // A same-process object is used directly, and a remote binder is wrapped in
            // NativeAdCustomTemplateAdProxy.
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            nativeAd = iface instanceof NativeCustomTemplateAd
                    ? (NativeCustomTemplateAd) iface
                    : new NativeCustomTemplateAdProxy(binder);
        }

        String assetName = data.readString();
        ParcelUtil.enforceNoDataAvail(data);

        NativeAdLoaderHelper loaderHelper = listenerWrapper;
        ads.MediationLink link = (ads.MediationLink) loaderHelper.listener;
        // With no link the click is dropped, but the reply still reports success.
        if (link != null) {
            // The wrapper is created once per helper, so later clicks reuse the first ad wrapped,
            // even when a different binder arrives.
            NativeAdWrapper adWrapper = NativeAdLoaderHelper.getOrCreateAdWrapper(loaderHelper, nativeAd);
            NativeAdLoaderHelper outerWrapper = (NativeAdLoaderHelper) link.callback;

            try {
                // the callback throws RemoteException without declaring it
                if (false) {
                    throw (RemoteException) null;
                }
                ((NativeAdCallback) outerWrapper.target).onCustomClick(adWrapper.nativeAd, assetName);
            } catch (RemoteException e) {
                // A failed callback is only logged, and the transaction still completes normally.
                Log2.logException(e);
            }
        }

        reply.writeNoException();
        return true;
    }
}
