/*
 * Binder proxy for the rewarded mediation callback, fixing its descriptor and passing 0 as the
 * base integer.
 */
package ads.binder;

import android.os.IBinder;

public final class RewardedCallbackProxy extends BaseBinderProxy {
    public RewardedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 0);
    }
}
