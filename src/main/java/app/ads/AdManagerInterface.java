/*
 * Declares the calls available on a binder-backed ad manager: configuring size, options, listeners
 * and callbacks, loading ads, pause, resume and destroy, showing an interstitial, and reading back
 * the size, video controller, event callbacks, wrapper object and mediation adapter name. Only
 * loadAd and the getters declare RemoteException, so those are the calls whose remote failures
 * callers must handle.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import ads.binder.AdDelegate;
import ads.binder.AppOpenAdLoadCallbackStub;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

public interface AdManagerInterface extends IInterface {

    void setAdOptions(AdOptions adOptions);

    boolean loadAd(AdContext adContext) throws RemoteException;

    void setAdListener(AdListenerStub adListener);

    void loadAdWithCallback(AdContext adContext, AdLoadCallback callback);

    void destroy();

    void setAdSize(AdSize adSize);

    void setAppEventListener(AppOpenAdLoadCallbackStub appEventListener);

    void pause();

    void setDelegate(AdDelegate delegate);

    AdSize getAdSize() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    AppEventListenerCallbacks getAppEventListenerCallbacks() throws RemoteException;

    void setVideoOptions(VideoOptionsParcelable videoOptions);

    void resume();

    void setCallbacks(AdCallbackWrapper callbacks);

    void showInterstitial();

    ObjectWrapper getObjectWrapper() throws RemoteException;

    void setAdMetadataListener(AdMetadataListener adMetadataListener);

    void setManualImpressionsEnabled(boolean enabled);

    String getMediationAdapterClassName() throws RemoteException;

    void setObjectWrapper(ObjectWrapperStub wrapper);

}
