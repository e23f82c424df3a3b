/*
 * Receives incoming binder calls for an app-open load callback and turns them into AdLoadListener
 * events. Transaction 1 carries the loaded ad's binder, which becomes an AppOpenAdProxy unless a
 * same-process object already is one, and is passed on inside a MessageViewHolder. Transaction 3
 * carries an error parcel that is converted to an ad error. Transaction 2 only reads one int.
 */
package ads.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import adload.AdLoadListener;
import ads.AdErrorParcel;

public final class AppOpenAdLoadCallbackStub extends BaseBinderStub implements AppOpenAdLoadCallback {
    public final AdLoadListener listener;

    /**
     * The second constructor argument is not stored.
     */
    public AppOpenAdLoadCallbackStub(AdLoadListener listener, String s) {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        AdLoadListener adLoadListener = listener;
        // Each handled code ends by writing a no-exception reply and returning true; unknown codes
        // return false and write no reply.
        switch (i) {
            case 3:
                AdErrorParcel adErrorParcel = (AdErrorParcel) ParcelUtil.readParcelable(parcel, AdErrorParcel.CREATOR);
                ParcelUtil.validate(parcel);
                // With a null listener the parcel is still consumed and the caller still gets a
                // normal reply.
                if (adLoadListener != null) {
                    adLoadListener.onAdFailedToLoad(adErrorParcel.toAdError());
                    break;
                }
                break;
            case 2:
                parcel.readInt();
                ParcelUtil.validate(parcel);
                break;
            case 1:
                IBinder strongBinder = parcel.readStrongBinder();
                AppOpenAdProxy appOpenAd = null;
                // A null binder leaves appOpenAd null, and that null is still wrapped and handed
                // to the listener.
                if (strongBinder != null) {
                    IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
                    // queryLocalInterface gives back a local object only when one is attached
                    // under this descriptor in the same process; otherwise a new proxy is built
                    // around the remote binder.
                    appOpenAd = queryLocalInterface instanceof AppOpenAdProxy ? (AppOpenAdProxy) queryLocalInterface : new AppOpenAdProxy(strongBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd", 0);
                }
                ParcelUtil.validate(parcel);
                if (adLoadListener != null) {
                    adLoadListener.onAdLoaded(new MessageViewHolder(appOpenAd));
                    break;
                }
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
