/*
 * BaseBinderProxy subclass that adds nothing; all transaction helpers come from the base class.
 */
package ads.binder;

import android.os.IBinder;

public final class RemoteInterfaceProxy extends BaseBinderProxy {
    public RemoteInterfaceProxy(IBinder remote, String text, int n) {
        super(remote, text, n);
    }
}
