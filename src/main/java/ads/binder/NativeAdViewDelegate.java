/*
 * Operations on a native ad view reached across binder: setup with a view wrapper, asset image
 * lookup, impression and click registration, measured size, render callback, media content and
 * destroy. Only getAssetImage declares RemoteException.
 */
package ads.binder;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

public interface NativeAdViewDelegate extends IInterface {
    void initializeWithView(ObjectWrapperStub objectWrapperStub, String str);

    ObjectWrapper getAssetImage(String str) throws RemoteException;

    void destroy();

    void recordImpression(ObjectWrapperStub objectWrapperStub);

    void registerClickListener(ObjectWrapperStub objectWrapperStub);

    void setMediaContent(ObjectWrapper objectWrapper);

    void setMeasuredSize(ObjectWrapperStub objectWrapperStub, int i);

    void setRenderCallback(ObjectWrapperStub objectWrapperStub);
}
