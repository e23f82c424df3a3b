/*
 * Stores a listener and an int mode, and passes the unified native ad loaded listener descriptor
 * to AdLoadedCallbackBase.
 */
package ads.binder;

public final class OnUnifiedAdLoadedStub extends AdLoadedCallbackBase {
    public final int mode;
    public final Object listener;

    public OnUnifiedAdLoadedStub(Object listener, int mode) {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        this.mode = mode;
        this.listener = listener;
    }
}
