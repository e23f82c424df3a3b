/*
 * Callback helper whose behavior depends on kind, which is set by the constructor used. Kind 0
 * wraps a RemoteInterfaceProxy and fetches a string and a list of images from it at once. Kind 4
 * starts with three empty lists, kind 5 holds two MediationLink objects, kind 7 holds a
 * NativeAdCallback, and the four-argument constructor takes kind from its caller. handleAdResult
 * sends the error over binder for kinds 1 to 3; for other kinds it logs the error and calls three
 * NativeAdCallback failure methods. The reportFailure methods check for the main thread, log the
 * error, and forward only the error parcel.
 */
package ads.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.ads.AdErrorParcel;
import logging.Log2;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdLoaderHelper implements mediation.AdFailureCallback, mediation.AdEventCallback, mediation.AdLoadCallback, mediation.ListenerHolder {
    /**
     * Chooses the branch in handleAdResult. The values 1, 2 and 3 pick the proxy class that target
     * is cast to.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final, and its type depends on the constructor: a list for kinds 0 and 4, a
     * MediationLink for kind 5, and null for kind 7. handleAdResult's default branch reads it as a
     * MediationAdapter.
     */
    public Object listener;
    /**
     * Holds the adapter, the fetched string, an empty list or a NativeAdWrapper, depending on how
     * the object was built and used.
     */
    public Object cachedAd;

    public NativeAdLoaderHelper(BaseBinderStub adapter, IInterface target, Object listener, int mode) {
        this.kind = mode;
        this.target = target;
        this.listener = listener;
        this.cachedAd = adapter;
    }

    /**
     * Creates the wrapper lazily while holding the helper's own monitor, so concurrent callers
     * share one. Once the wrapper is set, the nativeAd argument is ignored.
     */
    public static NativeAdWrapper getOrCreateAdWrapper(NativeAdLoaderHelper component, NativeCustomTemplateAd nativeAd) {
        NativeAdWrapper wrapper;

        synchronized (component) {
            wrapper = (NativeAdWrapper) component.cachedAd;
            if (wrapper == null) {
                NativeAdWrapper localWrapper = new NativeAdWrapper(nativeAd);
                component.cachedAd = localWrapper;
                wrapper = localWrapper;
            }

            return wrapper;
        }
    }

    @Override
    public final void handleAdResult(errors.ShowAdError result) {
        int mode = this.kind;
        Object target = this.target;

        switch (mode) {
            case 1: {
                try {
                    // the binder call throws RemoteException without declaring it
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Kinds 1 to 3 differ only in the proxy class used. Each sends the error
                    // parcel as transaction 4, and transactOrThrow recycles both parcels.
                    BaseBinderProxy stub = (AdapterBinderProxy) target;
                    AdErrorParcel error = result.toErrorParcel();

                    Parcel data = stub.obtainParcel();
                    ParcelUtil.writeParcelable(data, error);
                    stub.transactOrThrow(data, 4);
                } catch (RemoteException e) {
                    // The failure is logged with an empty message and not passed back to the
                    // caller.
                    Log2.logError("", e);
                }
            }
            break;

            case 2: {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    BaseBinderProxy stub = (BinderProxyAlt) target;
                    AdErrorParcel error = result.toErrorParcel();

                    Parcel data = stub.obtainParcel();
                    ParcelUtil.writeParcelable(data, error);
                    stub.transactOrThrow(data, 4);
                } catch (RemoteException e) {
                    Log2.logError("", e);
                }
            }
            break;

            case 3: {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    BaseBinderProxy stub = (RewardedCallbackProxy) target;
                    AdErrorParcel error = result.toErrorParcel();

                    Parcel data = stub.obtainParcel();
                    ParcelUtil.writeParcelable(data, error);
                    stub.transactOrThrow(data, 4);
                } catch (RemoteException e) {
                    Log2.logError("", e);
                }
            }
            break;
            default: {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Covers every kind other than 1, 2 and 3. It needs listener to be a
                    // MediationAdapter and target to be a NativeAdCallback.
                    String adapterClass = ((mediation.MediationAdapter) this.listener).getClass().getCanonicalName();
                    int errorCode = result.code;
                    String errorMessage = (String) result.message;

                    // After logging, calls the three failure callbacks in order: error parcel,
                    // then message with code, then the bare code. A RemoteException from any of
                    // them skips the remaining calls and is logged.
                    Log2.logMessage(adapterClass + "failed to load mediation ad: ErrorCode = " + errorCode + ". ErrorMessage = " + errorMessage + ". ErrorDomain = " + (String) result.domain);

                    ((NativeAdCallback) this.target).onAdFailedToLoadWithError(result.toErrorParcel());
                    NativeAdCallback callback = (NativeAdCallback) this.target;

                    int errorCode2 = result.code;
                    callback.onAdFailedToLoadWithMessage(errorMessage, errorCode2);
                    ((NativeAdCallback) this.target).onAdFailedToLoad(result.code);
                } catch (RemoteException e) {
                    Log2.logError("", e);
                }
            }
        }
    }

    /**
     * Must run on the main thread, which is checked first. It logs the code, message and domain,
     * then forwards only the error parcel to target.
     */
    public final void reportFailureToAdapter(errors.ShowAdError error) {
        ViewUtils.checkMainThread("#008 Must be called on the main UI thread.");

        int errorCode = error.code;
        String errorMessage = (String) error.message;

        Log2.logMessage("Adapter called onAdFailedToLoad with error. ErrorCode: " + errorCode + ". ErrorMessage: " + errorMessage + ". ErrorDomain: " + (String) error.domain);

        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((NativeAdCallback) this.target).onAdFailedToLoadWithError(error.toErrorParcel());
        } catch (RemoteException exception) {
            Log2.logException(exception);
        }
    }

    /**
     * Same steps as reportFailureToAdapter.
     */
    public final void reportFailureToClient(errors.ShowAdError error) {
        ViewUtils.checkMainThread("#008 Must be called on the main UI thread.");

        int errorCode = error.code;
        String errorMessage = (String) error.message;

        Log2.logMessage("Adapter called onAdFailedToLoad with error. ErrorCode: " + errorCode + ". ErrorMessage: " + errorMessage + ". ErrorDomain: " + (String) error.domain);

        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((NativeAdCallback) this.target).onAdFailedToLoadWithError(error.toErrorParcel());
        } catch (RemoteException exception) {
            Log2.logException(exception);
        }
    }

    /**
     * Same steps as reportFailureToAdapter.
     */
    public final void reportFailureToService(errors.ShowAdError error) {
        ViewUtils.checkMainThread("#008 Must be called on the main UI thread.");

        int errorCode = error.code;
        String errorMessage = (String) error.message;

        Log2.logMessage("Adapter called onAdFailedToLoad with error. ErrorCode: " + errorCode + ". ErrorMessage: " + errorMessage + ". ErrorDomain: " + (String) error.domain);

        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((NativeAdCallback) this.target).onAdFailedToLoadWithError(error.toErrorParcel());
        } catch (RemoteException exception) {
            Log2.logException(exception);
        }
    }

    /**
     * Kind 0. Construction blocks on two synchronous binder calls to target.
     */
    public NativeAdLoaderHelper(RemoteInterfaceProxy target) {
        this.kind = 0;
        this.listener = new ArrayList();
        this.target = target;

        try {
            Parcel data = target.obtainParcel();
            // transactForReply recycles data, and the reply is recycled here once its string is
            // read.
            Parcel response = target.transactForReply(data, 2);
            String text = response.readString();
            response.recycle();
            this.cachedAd = text;
        } catch (RemoteException e) {
            Log2.logError("", e);
            // If the call fails, the string falls back to empty so cachedAd still holds a String.
            this.cachedAd = "";
        }

        try {
            Parcel data = target.obtainParcel();
            Parcel response = target.transactForReply(data, 3);
            // Entries are read with ParcelUtil.classLoader. Only IBinder entries become images;
            // null entries and entries of any other type are skipped.
            List images = response.readArrayList(ParcelUtil.classLoader);
            response.recycle();

            for (Object obj : images) {
                NativeAdImageInterface image;
                if (obj instanceof IBinder) {
                    IBinder binder = (IBinder) obj;
                    if (binder != null) {
                        // A same-process image is used directly, and a remote one goes through
                        // NativeAdImageProxy.
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (iface instanceof NativeAdImageInterface) {
                            image = (NativeAdImageInterface) iface;
                        } else {
                            image = new NativeAdImageProxy(binder);
                        }
                    } else {
                        image = null;
                    }
                } else {
                    image = null;
                }

                if (image != null) {
                    ((List) this.listener).add(new NativeAdImage(image));
                }
            }
        } catch (RemoteException e) {
            // If this call fails, listener stays an empty list, and cachedAd keeps the string
            // already read.
            Log2.logError("", e);
        }
    }

    /**
     * Kind 7. listener and cachedAd stay null.
     */
    public NativeAdLoaderHelper(NativeAdCallback wrapper) {
        this.kind = 7;
        this.target = wrapper;
    }

    /**
     * Kind 5. listener holds the second link, which CustomClickListenerStub reads when it forwards
     * clicks.
     */
    public NativeAdLoaderHelper(ads.MediationLink link, ads.MediationLink callback) {
        this.kind = 5;
        this.target = link;
        this.listener = callback;
    }

    /**
     * Kind 4. All three object fields start as separate empty lists.
     */
    public NativeAdLoaderHelper() {
        this.kind = 4;
        this.listener = new ArrayList();
        this.target = new ArrayList();
        this.cachedAd = new ArrayList();
    }
}
