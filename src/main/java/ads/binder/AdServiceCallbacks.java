/*
 * Binder interface through which an ad service receives its ad context with a response callback, a
 * wrapped app context and listener parameters.
 */
package ads.binder;

import android.os.IInterface;

import app.ads.AdContext;
import wrapper.ObjectWrapperStub;

public interface AdServiceCallbacks extends IInterface
{
    void initialize( AdContext adContext, AdResponseCallback adResponseCallback );

    void setAppContext( ObjectWrapperStub objectWrapperStub );

    void setAdListener( AdRequestParams adRequestParams );
}
