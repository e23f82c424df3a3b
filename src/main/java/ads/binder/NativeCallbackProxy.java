/*
 * Binder proxy for the native mediation callback; NativeCallbackParcelTask sends its error
 * transactions through it.
 */
package ads.binder;

import android.os.IBinder;

public final class NativeCallbackProxy extends BaseBinderProxy {
    public NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback", 0);
    }
}
