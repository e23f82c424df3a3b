/*
 * Holds two untyped objects whose meaning depends on the entry point that uses them. As a
 * ValueSupplier, get() treats them as a ConfigHolder and a FlagSpec and reads the flag's stored
 * value. As a consent form task, showConsentForm treats them as the host Activity and the
 * ConsentHelper to notify. The RemoteInterfaceProxy constructor fills them itself, with a list of
 * NativeAdImage2 and a string fetched over binder.
 */
package ads.binder;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ads.ConsentHelper;
import consent.ConsentActivityCallbacks;
import consent.ConsentFormError;
import consent.ConsentFormLogger;
import consent.ConsentFormOptions;
import consent.ConsentFormRunnable;
import consent.ConsentFormView;
import logging.Log2;
import ui.WindowUtils;

public final class DualTaskRunner implements ValueSupplier, tasks.ConsentFormTask
{
    /**
     * Owner is a ConfigHolder, an Activity or a List and task a FlagSpec, a ConsentHelper or a
     * String, depending on use; the wrong pairing fails with ClassCastException.
     */
    public final Object owner;
    public final Object task;

    public DualTaskRunner( Object owner, Object task )
    {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final Object get()
    {
        // Reads the preference stored under the flag name, falling back to getValue(), with the
        // boxed type chosen by flag.type. Types 0 to 3 are boolean, int, long and float; any other
        // type, such as 4 from createStringFlag, reads a string. For example, a type 1 flag with
        // no stored entry and getValue() of 5 returns 5. For types 0 to 3 a null getValue() throws
        // NullPointerException on unboxing, while the string branch accepts null.
        ConfigHolder holder = ( ConfigHolder ) this.owner;
        Object target = this.task;
        FlagSpec flag = ( FlagSpec ) target;
        String key = flag.flagName;
        SharedPreferences pref = holder.preferences;
        int type = flag.type;
        if ( type == 0 )
        {
            return pref.getBoolean( key, ( ( Boolean ) flag.getValue() ).booleanValue() );
        }
        if ( type == 1 )
        {
            return Integer.valueOf( pref.getInt( key, ( ( Integer ) flag.getValue() ).intValue() ) );
        }
        if ( type == 2 )
        {
            return Long.valueOf( pref.getLong( key, ( ( Long ) flag.getValue() ).longValue() ) );
        }
        if ( type == 3 )
        {
            return Float.valueOf( pref.getFloat( key, ( ( Float ) flag.getValue() ).floatValue() ) );
        }
        return pref.getString( key, ( String ) flag.getValue() );
    }

    @Override
    public final void showConsentForm( consent.ConsentForm consentForm )
    {
        Activity activity = ( Activity ) this.owner;
        ConsentHelper consentHelper = ( ConsentHelper ) this.task;
        ConsentFormLogger.checkThread();
        // compareAndSet lets only the first call proceed; later calls report error code 3 to the
        // helper, with a message chosen by whether this is the privacy options form.
        if ( !consentForm.shown.compareAndSet( false, true ) )
        {
            consentHelper.onConsentFormDismissed( new ConsentFormError( true != consentForm.isPrivacyOptionsForm ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3 ).toFormError() );
            return;
        }
        ConsentFormView consentFormView = consentForm.view;
        ConsentFormOptions consentFormOptions = consentFormView.options;
        Objects.requireNonNull( consentFormOptions );
        // Null options fail here, before the runnable is posted to the view's handler.
        ConsentFormRunnable consentFormRunnable = new ConsentFormRunnable( consentFormOptions, 0 );
        consentFormView.handler.post( consentFormRunnable );
        // The lifecycle callbacks are registered on the application and kept in the form, and the
        // activity is stored, all before the dialog is built.
        ConsentActivityCallbacks consentActivityCallbacks = new ConsentActivityCallbacks( consentForm, activity );
        consentForm.application.registerActivityLifecycleCallbacks( consentActivityCallbacks );
        consentForm.activityCallbacks.set( consentActivityCallbacks );
        consentForm.activityHolder.activity = activity;
        Dialog dialog = new Dialog( activity, android.R.style.Theme_Translucent_NoTitleBar );
        dialog.setContentView( consentForm.view );
        // A non-cancelable dialog cannot be dismissed with the back key.
        dialog.setCancelable( false );
        Window window = dialog.getWindow();
        // With no window the helper receives error code 3 and the dialog is never shown.
        if ( window == null )
        {
            consentHelper.onConsentFormDismissed( new ConsentFormError( "Activity with null windows is passed in.", 3 ).toFormError() );
            return;
        }
        // -1 is MATCH_PARENT for both width and height, and ColorDrawable(0) gives a fully
        // transparent background.
        window.setLayout( -1, -1 );
        window.setBackgroundDrawable( new ColorDrawable( 0 ) );
        window.setFlags( 16777216, 16777216 );
        WindowUtils.setDecorFitsSystemWindows( window, false );
        // The helper becomes the dismiss listener before show(); the dialog is saved on the form
        // and the presented event dispatched only after show().
        consentForm.dismissListener.set( consentHelper );
        dialog.show();
        consentForm.dialog = dialog;
        consentForm.view.dispatchEvent( "UMP_messagePresented", "" );
    }

    /**
     * Transaction 2 supplies the string kept in task and transaction 3 the image list kept in
     * owner. A RemoteException in either is logged and leaves that part empty: an empty string, or
     * an empty list.
     */
    public DualTaskRunner( RemoteInterfaceProxy remoteInterfaceProxy )
    {
        this.owner = new ArrayList();
        String text = "";
        try
        {
            Parcel obtainParcel = remoteInterfaceProxy.obtainParcel();
            Parcel transactForReply = remoteInterfaceProxy.transactForReply( obtainParcel, 2 );
            String readString = transactForReply.readString();
            transactForReply.recycle();
            text = readString;
        } catch ( RemoteException e )
        {
            Log2.logError( "", e );
        }
        this.task = text;
        try
        {
            Parcel transactForReply2 = remoteInterfaceProxy.transactForReply( remoteInterfaceProxy.obtainParcel(), 3 );
            List images = transactForReply2.readArrayList( ParcelUtil.CLASS_LOADER );
            transactForReply2.recycle();
            Iterator it = images.iterator();
            while ( it.hasNext() )
            {
                Object next = it.next();
                NativeAdImageInterface nativeAdImage = null;
                // Only IBinder entries become images, and other entries are skipped. A local
                // NativeAdImageInterface is used as is; any other binder is wrapped in a
                // NativeAdImageProxy.
                if ( next instanceof IBinder )
                {
                    IBinder iBinder = ( IBinder ) next;
                    int version = NativeAdFormats.version;
                    if ( iBinder != null )
                    {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface( "com.google.android.gms.ads.internal.formats.client.INativeAdImage" );
                        if ( queryLocalInterface instanceof NativeAdImageInterface )
                        {
                            nativeAdImage = ( NativeAdImageInterface ) queryLocalInterface;
                        } else
                        {
                            nativeAdImage = new NativeAdImageProxy( iBinder );
                        }
                    }
                }
                if ( nativeAdImage != null )
                {
                    ( ( List ) this.owner ).add( new NativeAdImage2( nativeAdImage ) );
                }
            }
        } catch ( RemoteException e2 )
        {
            Log2.logError( "", e2 );
        }
    }
}
