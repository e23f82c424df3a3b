/*
 * Continuation that resumes a suspended emit call on the captured flow with the result it is
 * given.
 */
package app.chat;

public final class FlowCollectContinuation extends suspending.ContinuationBase {
    public final TermsHolder flow;
    public Object result;
    public int label;

    public FlowCollectContinuation(TermsHolder termsHolder, continuation.Resumable resumable) {
        super(resumable);
        this.flow = termsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering emit with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
