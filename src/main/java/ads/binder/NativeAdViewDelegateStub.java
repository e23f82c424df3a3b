/*
 * Receiving side for NativeAdViewDelegate transactions. For each code it reads the arguments in
 * the order NativeAdViewDelegateProxy writes them, validates the parcel and replies with no
 * exception. Dispatch calls none of the interface methods, which subclasses still have to supply.
 * Code 2 replies with a null interface in place of an image. Code 8 accepts a media-content binder
 * that the proxy in this package never sends.
 */
package ads.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import wrapper.ObjectWrapperStub;

public abstract class NativeAdViewDelegateStub extends BaseBinderStub implements NativeAdViewDelegate {
    public static final int INITIAL_VALUE = 0;

    public NativeAdViewDelegateStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 8:
                IBinder strongBinder = parcel.readStrongBinder();
                MediaContentInterface mediaContent = null;
                // The binder is kept only when a same-process object implementing
                // MediaContentInterface is attached; a remote binder leaves mediaContent null.
                if (strongBinder != null) {
                    IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    if (queryLocalInterface instanceof MediaContentInterface) {
                        mediaContent = (MediaContentInterface) queryLocalInterface;
                    }
                }
                ParcelUtil.validate(parcel);
                parcel2.writeNoException();
                return true;
            case 7:
                ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                ParcelUtil.validate(parcel);
                parcel2.writeNoException();
                return true;
            case 6:
                ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                ParcelUtil.validate(parcel);
                parcel2.writeNoException();
                return true;
            case 5:
                ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                // Reads the int that setMeasuredSize writes after the wrapper.
                parcel.readInt();
                ParcelUtil.validate(parcel);
                parcel2.writeNoException();
                return true;
            // Destroy sends no arguments, so nothing is read or validated.
            case 4:
                parcel2.writeNoException();
                return true;
            case 3:
                ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                ParcelUtil.validate(parcel);
                parcel2.writeNoException();
                return true;
            case 2:
                parcel.readString();
                ParcelUtil.validate(parcel);
                parcel2.writeNoException();
                // The proxy reads a strong binder after the no-exception marker, so code 2 must
                // write one here; it writes null.
                ParcelUtil.writeStrongInterface(parcel2, null);
                return true;
            case 1:
                // String before binder, the order in which initializeWithView writes them.
                parcel.readString();
                ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                ParcelUtil.validate(parcel);
                parcel2.writeNoException();
                return true;
            case 9:
                ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                ParcelUtil.validate(parcel);
                synchronized (this) {}
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
