/*
 * Keeps an adapter object and passes the unified native ad mapper descriptor string to MapperBase.
 */
package ads.binder;

public final class MediationAdMapperProxy extends MapperBase {
    public final Object adapter;

    public MediationAdMapperProxy(com.google.ads.mediation.a_2 adapter) {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
        this.adapter = adapter;
    }
}
