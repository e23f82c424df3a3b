/*
 * Binder proxy for the native ad view delegate creator, fixing its descriptor and passing 0 as the
 * base proxy's integer argument.
 */
package ads.binder;

import android.os.IBinder;

public final class NativeAdViewDelegateCreatorProxy extends BaseBinderProxy implements NativeAdViewDelegateCreator {
    public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 0);
    }
}
