/*
 * Server-side binder stub for the video controller interface in which only two transactions do
 * work. Code 8 stores a lifecycle callback object and code 11 returns the stored one. Both go
 * through the subclass's VideoLifecycleHolder state, writing and reading its lifecycleCallbacks
 * field under its lock so a concurrent register and read see a consistent value. Every other
 * listed code throws RemoteException, and unlisted codes return false.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.binder.BaseBinderStub;
import ads.binder.ParcelUtil;
import ads.binder.VideoLifecycleHolder;

public abstract class VideoControllerStub extends BaseBinderStub implements VideoController {

    /**
     * Always 0: it is set once in the static block and never changed here.
     */
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    public VideoControllerStub(String desc) {
        super(desc);
    }

    // Only registering and reading the lifecycle callbacks is supported; every other call fails.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {

        switch (code) {
            case 1: {
                throw new RemoteException();
            }
            case 2: {
                throw new RemoteException();
            }
            case 3: {
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                // The int argument is read and the parcel validated before the call is rejected,
                // so the input is consumed first.
                data.readInt();
                ParcelUtil.validateParcel(data);
                throw new RemoteException();
            }
            case 4: {
                throw new RemoteException();
            }
            case 5: {
                throw new RemoteException();
            }
            case 6: {
                throw new RemoteException();
            }
            case 7: {
                throw new RemoteException();
            }
            case 8: {
                IBinder binder = data.readStrongBinder();
                IVideoLifecycleCallbacks callbacks;
                // A null binder clears the stored callbacks rather than being rejected.
                if (binder == null) {
                    callbacks = null;
                } else {
                    // If the binder lives in this process, its local object is used directly;
                    // otherwise calls to it go through a new proxy.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    callbacks = local instanceof IVideoLifecycleCallbacks ? (IVideoLifecycleCallbacks) local
                            : new VideoLifecycleCallbacksProxy(binder,
                            "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
                }
                ParcelUtil.validateParcel(data);
                // The cast requires every concrete subclass to also be a VideoLifecycleHolder;
                // otherwise it throws ClassCastException.
                VideoLifecycleHolder holder = (VideoLifecycleHolder) this;
                synchronized (holder.lock) {
                    holder.lifecycleCallbacks = callbacks;
                }
                reply.writeNoException();
                break;
            }
            case 9: {
                throw new RemoteException();
            }
            case 10: {
                throw new RemoteException();
            }
            case 11: {
                VideoLifecycleHolder holder = (VideoLifecycleHolder) this;
                IVideoLifecycleCallbacks callbacks;
                synchronized (holder.lock) {
                    callbacks = holder.lifecycleCallbacks;
                }
                // The no-exception header must come before the interface so the reply is laid out
                // in the order a reader expects.
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, callbacks);
                break;
            }
            case 12: {
                throw new RemoteException();
            }
            case 13: {
                throw new RemoteException();
            }
            default:
                return false;
        }
        return true;
    }

}
