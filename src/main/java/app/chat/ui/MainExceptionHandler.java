/*
 * Coroutine exception handler that, once placed in a coroutine context, logs the message of each
 * uncaught exception through Timber at error level and does nothing more.
 */
package app.chat.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class MainExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public MainExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        Timber.Forest.e(th.getMessage());
    }
}
