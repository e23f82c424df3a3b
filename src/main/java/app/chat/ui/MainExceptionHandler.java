package app.chat.ui;

import coroutines.job.CoroutineExceptionHandler;
import logging.Logging;
import coroutinecontext.AbstractCoroutineContextElement;
import coroutinecontext.CoroutineContext;
import coroutinecontext.Key;

/**
 * Coroutine exception handler that only logs the throwable's message.
 */
public final class MainExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public MainExceptionHandler(Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The exception is logged, not rethrown.
        Logging.INSTANCE.log(th.getMessage());
    }
}
