/*
 * Wraps a remote binder under the video controller descriptor and declares no calls of its own.
 */
package app.ads;

import android.os.IBinder;

import ads.binder.BaseBinderProxy;

public final class VideoControllerProxy extends BaseBinderProxy implements VideoController {

    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }

}
