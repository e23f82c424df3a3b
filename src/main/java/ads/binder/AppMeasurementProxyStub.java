/*
 * Answers binder transactions for the measurement proxy interface by decoding each call code's
 * arguments from the data parcel and forwarding them to the measurement client held by the
 * service. Most handled codes build a p1_2, r1_2, n1_2, h1_2, j1_2, l1_2 or m1_2 object around the
 * client and pass it to the client's f method. The rest call the client or read its field
 * directly. Some codes pair the built object with an r0_2 holder and write whatever its m method
 * yields as the reply. Unknown codes return false.
 */
package ads.binder;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.r1_2;

import java.util.List;
import java.util.Map;

import wrapper.ObjectWrapperStub;
import wrapper.WrappedObject;

public final class AppMeasurementProxyStub extends BaseBinderStub
{
    /**
     * Only its measurementClient is used, and every case casts that client to f1_2, so any other
     * client type fails with ClassCastException.
     */
    public final analytics.MeasurementService measurementService;

    public AppMeasurementProxyStub( analytics.MeasurementService measurementService )
    {
        super( "com.google.android.gms.ads.measurement.IAppMeasurementProxy" );
        this.measurementService = measurementService;
    }

    @Override
    public final boolean dispatchTransaction( int code, Parcel data, Parcel reply )
    {
        analytics.MeasurementService measurementService = this.measurementService;
        switch ( code )
        {
            case 1:
            {
                Bundle bundle = ( Bundle ) ParcelUtil.createParcelable( data, Bundle.CREATOR );
                ParcelUtil.enforceNoDataAvail( data );
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                // getClass() here only forces a NullPointerException when the client is null,
                // before any object is built; later cases repeat this idiom.
                measurement.getClass();
                r0_2 result = new r0_2();
                // Codes 1 and 2 build the same p1_2 with trailing argument 0; code 1 never reads
                // result, so its reply carries only the no-exception header.
                measurement.f( new p1_2( measurement, bundle, result, 0 ) );
                reply.writeNoException();
                return true;
            }
            case 2:
            {
                Bundle bundle = ( Bundle ) ParcelUtil.createParcelable( data, Bundle.CREATOR );
                ParcelUtil.enforceNoDataAvail( data );
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                r0_2 result = new r0_2();
                measurement.f( new p1_2( measurement, bundle, result, 0 ) );
                // Unlike code 1, the reply also carries what result.m(5000L) yields, written as a
                // Bundle after the header.
                Bundle resultBundle = result.m( 5000L );
                reply.writeNoException();
                ParcelUtil.writeParcelable( reply, resultBundle );
                return true;
            }
            case 3:
            {
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = ( Bundle ) ParcelUtil.createParcelable( data, Bundle.CREATOR );
                ParcelUtil.enforceNoDataAvail( data );
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                measurement.f( new r1_2( measurement, first, second, bundle, true ) );
                reply.writeNoException();
                return true;
            }
            case 4:
            {
                String first = data.readString();
                String second = data.readString();
                WrappedObject wrapped = ObjectWrapperStub.asInterface( data.readStrongBinder() );
                ParcelUtil.enforceNoDataAvail( data );
                // A null binder skips unwrapping, so the client receives null as the value.
                Object value = wrapped != null ? ObjectWrapperStub.unwrap( wrapped ) : null;
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                measurement.f( new n1_2( measurement, first, second, value, true ) );
                reply.writeNoException();
                return true;
            }
            case 5:
            {
                String first = data.readString();
                String second = data.readString();
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                // Any nonzero int counts as true, so 1 and 2 both give true; the Map returned by e
                // is written with writeMap.
                boolean flag = data.readInt() != 0;
                ParcelUtil.enforceNoDataAvail( data );
                Map map = ( ( f1_2 ) measurementService.measurementClient ).e( first, second, flag );
                reply.writeNoException();
                reply.writeMap( map );
                return true;
            }
            case 6:
            {
                String name = data.readString();
                ParcelUtil.enforceNoDataAvail( data );
                // Unlike the f-based cases, the int the client's a returns goes straight into the
                // reply.
                int value = ( ( f1_2 ) measurementService.measurementClient ).a( name );
                reply.writeNoException();
                reply.writeInt( value );
                return true;
            }
            case 7:
            {
                Bundle bundle = ( Bundle ) ParcelUtil.createParcelable( data, Bundle.CREATOR );
                ParcelUtil.enforceNoDataAvail( data );
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                // Codes 7 and 19 both pass the Bundle to an h1_2 and differ only in its trailing
                // argument, 0 here and 1 in code 19.
                measurement.f( new h1_2( measurement, bundle, 0 ) );
                reply.writeNoException();
                return true;
            }
            case 8:
            {
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = ( Bundle ) ParcelUtil.createParcelable( data, Bundle.CREATOR );
                ParcelUtil.enforceNoDataAvail( data );
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                // Same argument layout as code 3, but the strings and Bundle go to a j1_2 with
                // trailing 1 instead of an r1_2.
                measurement.f( new j1_2( measurement, first, second, bundle, 1 ) );
                reply.writeNoException();
                return true;
            }
            case 9:
            {
                String first = data.readString();
                String second = data.readString();
                ParcelUtil.enforceNoDataAvail( data );
                List list = ( ( f1_2 ) measurementService.measurementClient ).d( first, second );
                reply.writeNoException();
                // writeList requires every element of the returned list to be a type Parcel can
                // write.
                reply.writeList( list );
                return true;
            }
            case 10:
            {
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                r0_2 result = new r0_2();
                // Codes 10, 11, 16 and 17 differ only in the m1_2 selector (0, 1, 2, 4) and the m
                // argument (50 here, 500 in the others); r0_2.o is given String.class and its
                // result is cast to String.
                measurement.f( new m1_2( measurement, result, 0 ) );
                String str = ( String ) r0_2.o( result.m( 50L ), String.class );
                reply.writeNoException();
                reply.writeString( str );
                return true;
            }
            case 11:
            {
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                r0_2 result = new r0_2();
                measurement.f( new m1_2( measurement, result, 1 ) );
                String str = ( String ) r0_2.o( result.m( 500L ), String.class );
                reply.writeNoException();
                reply.writeString( str );
                return true;
            }
            case 12:
            {
                long value = ( ( f1_2 ) measurementService.measurementClient ).b();
                reply.writeNoException();
                reply.writeLong( value );
                return true;
            }
            case 13:
            {
                String name = data.readString();
                ParcelUtil.enforceNoDataAvail( data );
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                // Codes 13 and 14 send the same name to an l1_2 and differ only in its trailing
                // argument: 1 for code 13, 0 for code 14.
                measurement.f( new l1_2( measurement, name, 1 ) );
                reply.writeNoException();
                return true;
            }
            case 14:
            {
                String name = data.readString();
                ParcelUtil.enforceNoDataAvail( data );
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                measurement.f( new l1_2( measurement, name, 0 ) );
                reply.writeNoException();
                return true;
            }
            case 15:
            {
                // Here the binder comes before the two strings, the reverse of code 4, so callers
                // must write this layout.
                WrappedObject wrapped = ObjectWrapperStub.asInterface( data.readStrongBinder() );
                String first = data.readString();
                String second = data.readString();
                ParcelUtil.enforceNoDataAvail( data );
                // The unwrapped object is cast to Activity, so a wrapped non-Activity fails with
                // ClassCastException; a null binder passes null.
                Activity activity = wrapped != null ? ( Activity ) ObjectWrapperStub.unwrap( wrapped ) : null;
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                measurement.f( new j1_2( measurement, activity, first, second ) );
                reply.writeNoException();
                return true;
            }
            case 16:
            {
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                r0_2 result = new r0_2();
                measurement.f( new m1_2( measurement, result, 2 ) );
                String str = ( String ) r0_2.o( result.m( 500L ), String.class );
                reply.writeNoException();
                reply.writeString( str );
                return true;
            }
            case 17:
            {
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                r0_2 result = new r0_2();
                measurement.f( new m1_2( measurement, result, 4 ) );
                String str = ( String ) r0_2.o( result.m( 500L ), String.class );
                reply.writeNoException();
                reply.writeString( str );
                return true;
            }
            case 18:
            {
                // Reads the client's h field directly; no argument or built object is involved.
                String str = ( ( f1_2 ) measurementService.measurementClient ).h;
                reply.writeNoException();
                reply.writeString( str );
                return true;
            }
            case 19:
            {
                Bundle bundle = ( Bundle ) ParcelUtil.createParcelable( data, Bundle.CREATOR );
                ParcelUtil.enforceNoDataAvail( data );
                f1_2 measurement = ( f1_2 ) measurementService.measurementClient;
                measurement.getClass();
                measurement.f( new h1_2( measurement, bundle, 1 ) );
                reply.writeNoException();
                return true;
            }
            default:
                // Unrecognised codes write nothing to reply.
                return false;
        }
    }
}
