/*
 * Binder proxy for the app-open ad object, created by the load callback stub when transaction 1
 * delivers a remote binder.
 */
package ads.binder;

import android.os.IBinder;

public final class AppOpenAdProxy extends BaseBinderProxy {
    public AppOpenAdProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
