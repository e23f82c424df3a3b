/*
 * Binder proxy that takes any descriptor and protocol version and passes both straight to the
 * base.
 */
package ads.binder;

import android.os.IBinder;

public final class ProxyBinder extends BaseBinderProxy
{
    public ProxyBinder( IBinder binder, String descriptor, int protocolVersion )
    {
        super( binder, descriptor, protocolVersion );
    }
}
