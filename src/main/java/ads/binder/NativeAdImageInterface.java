/*
 * Remote interface for a native ad image: its uri, wrapped image, scale, width and height, where
 * any call can fail with RemoteException.
 */
package ads.binder;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface NativeAdImageInterface extends IInterface {
    Uri getUri() throws RemoteException;

    ObjectWrapper getImage() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
