/*
 * Client-side binder proxy passing its binder, descriptor and integer to the base proxy.
 */
package ads.binder;

import android.os.IBinder;

public final class AdCallbackProxy extends BaseBinderProxy {
    public AdCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
