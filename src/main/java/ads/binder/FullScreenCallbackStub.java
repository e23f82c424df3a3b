/*
 * Dispatches incoming binder transactions to a FullScreenCallback: codes 1 to 5 map to clicked,
 * dismissed, failed to show, impression and shown. The callback field is assigned after
 * construction and may be null. In that case the event is dropped but still acknowledged with a
 * no-exception reply.
 */
package ads.binder;

import android.os.Parcel;

import ads.AdErrorParcel;
import fullscreen.FullScreenCallback;

public final class FullScreenCallbackStub extends BaseBinderStub {
    /**
     * Read afresh on every transaction, so it can be set or replaced after the stub has been
     * handed out.
     */
    public FullScreenCallback callback;

    public FullScreenCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 5:
                FullScreenCallback callback = this.callback;
                if (callback != null) {
                    callback.onAdShown();
                    break;
                }
                break;
            case 4:
                FullScreenCallback callback2 = this.callback;
                if (callback2 != null) {
                    callback2.onAdImpression();
                    break;
                }
                break;
            case 3:
                // Only code 3 carries a payload, an error parcel converted with
                // toFullScreenAdError.
                AdErrorParcel adErrorParcel = (AdErrorParcel) ParcelUtil.readParcelable(parcel, AdErrorParcel.CREATOR);
                ParcelUtil.validate(parcel);
                FullScreenCallback callback3 = this.callback;
                if (callback3 != null) {
                    callback3.onAdFailedToShow(adErrorParcel.toFullScreenAdError());
                    break;
                }
                break;
            case 2:
                FullScreenCallback callback4 = this.callback;
                if (callback4 != null) {
                    callback4.onAdDismissed();
                    break;
                }
                break;
            case 1:
                FullScreenCallback callback5 = this.callback;
                if (callback5 != null) {
                    callback5.onAdClicked();
                    break;
                }
                break;
            // Unknown codes return false and write no reply.
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
