/*
 * Binder proxy for the native custom template ad interface, passing its descriptor and 0 to the
 * base proxy.
 */
package ads.binder;

import android.os.IBinder;

public final class NativeCustomTemplateAdProxy extends BaseBinderProxy implements NativeCustomTemplateAd
{
    public NativeCustomTemplateAdProxy( IBinder delegate )
    {
        super( delegate, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd", 0 );
    }
}
