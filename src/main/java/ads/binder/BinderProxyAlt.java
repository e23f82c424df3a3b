/*
 * BaseBinderProxy subclass that adds nothing; all transaction helpers come from the base class.
 */
package ads.binder;

import android.os.IBinder;

public final class BinderProxyAlt extends BaseBinderProxy {
    public BinderProxyAlt(IBinder remote, String iface, int n) {
        super(remote, iface, n);
    }
}
