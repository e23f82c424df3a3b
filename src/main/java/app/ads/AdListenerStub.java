/*
 * Receives incoming binder calls for the ad listener interface and turns each known code into a
 * call on the wrapped callback, or into no call at all. dispatchTransaction reads any arguments,
 * validates the parcel, invokes the callback if one was given, then writes an empty success reply.
 * Unknown codes return false and write no reply.
 */
package app.ads;

import android.os.Parcel;

import ads.binder.BaseBinderStub;
import ads.binder.ParcelUtil;

import adsapi.AdListenerCallback;

public final class AdListenerStub extends BaseBinderStub implements AdListener {

    public final AdListenerCallback listener;

    public AdListenerStub(AdListenerCallback adListener) {
        super("com.google.android.gms.ads.internal.client.IAdListener");
        this.listener = adListener;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // A null callback is allowed: every forwarding case checks it, so the transaction is still
        // acknowledged with nothing invoked.
        AdListenerCallback adListener = this.listener;
        switch (code) {
            case 1: {
                if (adListener != null) adListener.onAdClicked();
                break;
            }
            case 2: {
                // The int argument is read and dropped only so the parcel is consumed before
                // validation.
                data.readInt();
                ParcelUtil.validateParcel(data);
                break;
            }
            case 3:
            case 9:
                break;
            case 4: {
                if (adListener != null) adListener.onAdOpened();
                break;
            }
            case 5: {
                if (adListener != null) adListener.onAdImpression();
                break;
            }
            case 6: {
                if (adListener != null) adListener.onAdClosed();
                break;
            }
            case 7: {
                if (adListener != null) adListener.onAdLoaded();
                break;
            }
            case 8: {
                // The error is read and validated before the null check, so the parcel is consumed
                // the same way whether or not a callback is set.
                AdErrorParcelable adErrorParcel = (AdErrorParcelable) ParcelUtil.readParcelable(data, AdErrorParcelable.CREATOR);
                ParcelUtil.validateParcel(data);
                if (adListener != null) adListener.onAdFailedToLoad(adErrorParcel.toAdError());
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdSkipped() {}
}
