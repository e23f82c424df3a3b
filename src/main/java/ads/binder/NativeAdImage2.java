/*
 * Wraps a native ad image interface and unwraps its drawable once at construction, logging any
 * remote failure instead of throwing.
 */
package ads.binder;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import logging.Log2;
import wrapper.ObjectWrapperStub;
import wrapper.WrappedObject;

public final class NativeAdImage2
{
    public final Drawable drawable;
    public final NativeAdImageInterface image;

    public NativeAdImage2( NativeAdImageInterface nativeAdImageInterface )
    {
        this.image = nativeAdImageInterface;
        Drawable drawable = null;
        try
        {
            // The drawable stays null if getImage returns null or throws RemoteException.
            WrappedObject wrapped = nativeAdImageInterface.getImage();
            if ( wrapped != null )
            {
                drawable = ( Drawable ) ObjectWrapperStub.unwrap( wrapped );
            }
        } catch ( RemoteException e )
        {
            Log2.logError( "", e );
        }
        this.drawable = drawable;
        // Each remaining remote getter has its own try block, so a RemoteException from one is
        // logged and the next call still runs.
        try
        {
            this.image.getUri();
        } catch ( RemoteException e2 )
        {
            Log2.logError( "", e2 );
        }
        try
        {
            this.image.getScale();
        } catch ( RemoteException e3 )
        {
            Log2.logError( "", e3 );
        }
        try
        {
            this.image.getWidth();
        } catch ( RemoteException e4 )
        {
            Log2.logError( "", e4 );
        }
        try
        {
            this.image.getHeight();
        } catch ( RemoteException e5 )
        {
            Log2.logError( "", e5 );
        }
    }
}
