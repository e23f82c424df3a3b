/*
 * Binder proxy typed as AdSignalInterface that passes its constructor arguments unchanged to the
 * base proxy.
 */
package ads.binder;

import android.os.IBinder;

public final class AdSignalProxy extends BaseBinderProxy implements AdSignalInterface {
    public AdSignalProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
