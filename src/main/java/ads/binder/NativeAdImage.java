/*
 * Snapshots a native ad image's properties from a NativeAdImageInterface into final fields at
 * construction. Each remote getter is called once in its own try block. A RemoteException in one
 * call is logged and leaves only that field at its fallback: null drawable, null uri, scale 1.0,
 * width and height -1.
 */
package ads.binder;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import logging.Log2;
import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

public final class NativeAdImage {
    /**
     * Kept after construction; the snapshot fields do not change if it later reports different
     * values.
     */
    public final NativeAdImageInterface delegate;
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public NativeAdImage(NativeAdImageInterface nativeAdImageInterface) {
        String str = "";
        this.delegate = nativeAdImageInterface;
        Drawable overlayDrawable = null;
        try {
            ObjectWrapper image = nativeAdImageInterface.getImage();
            // A null wrapper leaves the drawable null; otherwise the unwrapped object is cast to
            // Drawable.
            if (image != null) {
                overlayDrawable = (Drawable) ObjectWrapperStub.unwrap(image);
            }
        } catch (RemoteException e) {
            Log2.warn(str, e);
        }
        this.drawable = overlayDrawable;
        Uri uri = null;
        try {
            uri = this.delegate.getUri();
        } catch (RemoteException e) {
            Log2.warn(str, e);
        }
        this.uri = uri;
        double d = 1.0d;
        try {
            d = this.delegate.getScale();
        } catch (RemoteException e) {
            Log2.warn(str, e);
        }
        this.scale = d;
        // Fallback height, matching the -1 that the width's catch branch assigns.
        int i = -1;
        int widthValue;
        try {
            widthValue = this.delegate.getWidth();
        } catch (RemoteException e) {
            Log2.warn(str, e);
            widthValue = -1;
        }
        this.width = widthValue;
        try {
            i = this.delegate.getHeight();
        } catch (RemoteException e) {
            Log2.warn(str, e);
        }
        this.height = i;
    }
}
