/*
 * Binder proxy typed as RewardItemInterface, fixing its descriptor and passing 0 as the base
 * integer.
 */
package ads.binder;

import android.os.IBinder;

public final class RewardItemProxy extends BaseBinderProxy implements RewardItemInterface {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", 0);
    }
}
