/*
 * Callback run with a queued message and an optional Throwable. For an UpdateMessage it completes
 * that message's ack exceptionally, so a caller waiting on the update fails instead of waiting
 * forever. Other message types are left untouched.
 */
package app.chat;

import java.util.concurrent.CancellationException;

import coroutines.JobCore;

public final class ClosedScopeHandler extends lambdas.Lambda implements functions.Callback2 {
    /**
     * One shared instance with arity 2 serves every call.
     */
    public static final ClosedScopeHandler INSTANCE = new ClosedScopeHandler(2);

    public ClosedScopeHandler(int i) {
        super(i);
    }

    @Override // functions.Callback2
    public final Object invoke(Object obj, Object obj2) {
        UpdateMessageBase updateMessageBase = (UpdateMessageBase) obj;
        Throwable th = (Throwable) obj2;
        intrinsics.KotlinIntrinsics.checkParam("msg", updateMessageBase);
        if (updateMessageBase instanceof UpdateMessage) {
            UpdateMessage updateMessage = (UpdateMessage) updateMessageBase;
            // A null Throwable is replaced by a CancellationException, so the ack always completes
            // with some cause.
            Throwable cause = th == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : th;
            JobCore job = (coroutines.DeferredImpl) updateMessage.ack;
            job.getClass();
            coroutines.FailedCompletion failure = new coroutines.FailedCompletion(cause, false);
            Object state;
            // Complete the pending acknowledgement exceptionally, retrying while the job state keeps changing.
            do {
                state = job.tryMakeCompleting(job.currentState(), failure);
            } while (state != coroutines.JobSymbols.ALREADY_COMPLETING && state != coroutines.JobSymbols.WAITING_FOR_CHILDREN && state == coroutines.JobSymbols.RETRY);
        }
        return basetypes.UnitResult.INSTANCE;
    }
}
