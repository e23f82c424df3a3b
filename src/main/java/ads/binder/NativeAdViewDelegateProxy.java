/*
 * Client side of NativeAdViewDelegate: each method takes a parcel that already carries the
 * interface token, writes its arguments in a fixed order and sends it under a fixed transaction
 * code. The codes are 1 initialize, 2 asset image, 3 media content, 4 destroy, 5 measured size, 6
 * render callback, 7 click listener and 9 impression. Codes and argument order match the reads in
 * NativeAdViewDelegateStub's dispatch. Only getAssetImage reads a reply.
 */
package ads.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

public final class NativeAdViewDelegateProxy extends BaseBinderProxy implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate", 0);
    }

    @Override
    public final void initializeWithView(ObjectWrapperStub objectWrapperStub, String str) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The string goes before the view wrapper, the order in which the stub reads them for code
        // 1.
        obtainAndWriteInterfaceToken.writeString(str);
        ParcelUtil.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapperStub);
        transactOrThrow(obtainAndWriteInterfaceToken, 1);
    }

    @Override
    public final void recordImpression(ObjectWrapperStub objectWrapperStub) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelUtil.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapperStub);
        transactOrThrow(obtainAndWriteInterfaceToken, 9);
    }

    @Override
    public final void setMeasuredSize(ObjectWrapperStub objectWrapperStub, int i) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelUtil.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapperStub);
        // Wrapper first, then the int, matching the stub's read order for code 5.
        obtainAndWriteInterfaceToken.writeInt(i);
        transactOrThrow(obtainAndWriteInterfaceToken, 5);
    }

    @Override
    public final ObjectWrapper getAssetImage(String str) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(str);
        // Code 2 is the only call in this proxy that waits on and reads a reply.
        Parcel transactAndReadException = transactAndReadException(obtainAndWriteInterfaceToken, 2);
        // The reply's strong binder is turned into an ObjectWrapper before the parcel is recycled.
        ObjectWrapper objectWrapper = ObjectWrapperStub.asInterface(transactAndReadException.readStrongBinder());
        // Recycling returns the reply parcel to the pool, so nothing may read from it afterwards.
        transactAndReadException.recycle();
        return objectWrapper;
    }

    @Override
    public final void destroy() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Code 4 is used for destroy and takes no arguments.
        transactOrThrow(obtainAndWriteInterfaceToken, 4);
    }

    @Override
    public final void registerClickListener(ObjectWrapperStub objectWrapperStub) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelUtil.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapperStub);
        transactOrThrow(obtainAndWriteInterfaceToken, 7);
    }

    @Override
    public final void setRenderCallback(ObjectWrapperStub objectWrapperStub) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelUtil.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapperStub);
        transactOrThrow(obtainAndWriteInterfaceToken, 6);
    }

    @Override
    public final void setMediaContent(ObjectWrapper objectWrapper) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Unlike the other setters, this one sends an ObjectWrapper rather than an
        // ObjectWrapperStub.
        ParcelUtil.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
        transactOrThrow(obtainAndWriteInterfaceToken, 3);
    }
}
