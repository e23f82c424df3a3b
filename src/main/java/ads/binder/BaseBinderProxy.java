/*
 * Client-side helpers for sending synchronous binder transactions to a remote object. A caller
 * builds a request with newRequestParcel or obtainParcel, which both write the descriptor token,
 * then passes it to one of the transact methods, each of which recycles the request in a finally
 * block. transactForResult, transactForReply and transactAndRecycle return the reply, and the
 * caller must recycle it. transactVoid and transactOrThrow recycle the reply themselves, and
 * transactOrThrow lets RemoteException escape without declaring it.
 */
package ads.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseBinderProxy implements IInterface {
    /**
     * Read only by obtainParcel, whose two branches build the same parcel whatever the value.
     */
    public final int protocolVersion;
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String iface, int n) {
        this.protocolVersion = n;
        this.remote = remote;
        this.descriptor = iface;
    }

    public final Parcel transactForResult(Parcel arg, int n) throws RemoteException {
        Parcel obj = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so the reply is filled when transact returns.
            // readException then rethrows any exception the remote side wrote into the reply.
            this.remote.transact(n, arg, obj, 0);
            obj.readException();
            return obj;
        } catch (RuntimeException e) {
            obj.recycle();
            throw e;
        } finally {
            arg.recycle();
        }
    }

    public final void transactVoid(Parcel arg, int n) throws RemoteException {
        Parcel obj = Parcel.obtain();
        try {
            this.remote.transact(n, arg, obj, 0);
            obj.readException();
            return;
        } finally {
            arg.recycle();
            // Both parcels are recycled on every path, so this method returns nothing to the
            // caller.
            obj.recycle();
        }
    }

    /**
     * Same steps as transactForResult: the request is recycled, and the reply is returned for the
     * caller to recycle.
     */
    public final Parcel transactForReply(Parcel arg, int n) throws RemoteException {
        Parcel obj = Parcel.obtain();
        try {
            this.remote.transact(n, arg, obj, 0);
            obj.readException();
            return obj;
        } catch (RuntimeException e) {
            obj.recycle();
            throw e;
        } finally {
            arg.recycle();
        }
    }

    public final void transactOrThrow(Parcel arg, int n) {
        try {
            Parcel obj = Parcel.obtain();
            try {
                this.remote.transact(n, arg, obj, 0);
                obj.readException();
                return;
            } finally {
                arg.recycle();
                obj.recycle();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the original throwable, RemoteException included, propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newRequestParcel() {
        Parcel obj = Parcel.obtain();
        // The token lets the receiving stub's enforceInterface check accept the request.
        obj.writeInterfaceToken(this.descriptor);
        return obj;
    }

    /**
     * Same steps as transactForResult; despite the name, the returned reply is not recycled here.
     */
    public final Parcel transactAndRecycle(Parcel arg, int n) throws RemoteException {
        Parcel obj = Parcel.obtain();
        try {
            this.remote.transact(n, arg, obj, 0);
            obj.readException();
            return obj;
        } catch (RuntimeException e) {
            obj.recycle();
            throw e;
        } finally {
            arg.recycle();
        }
    }

    public final Parcel obtainParcel() {
        int mode = this.protocolVersion;
        String descriptor = this.descriptor;
        switch (mode) {
            case 0: {
                Parcel obj = Parcel.obtain();
                obj.writeInterfaceToken(descriptor);
                return obj;
            }
            default: {
                Parcel obj = Parcel.obtain();
                obj.writeInterfaceToken(descriptor);
                return obj;
            }
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable cause) throws T {
        final Throwable t = cause;
        // The cast to T is unchecked and erased, so nothing is converted at run time.
        throw (T) t;
    }
}
