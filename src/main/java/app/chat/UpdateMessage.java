/*
 * Immutable request carrying a transform, the ack to complete, the last state seen and the
 * caller's context. ClosedScopeHandler fails ack when the scope closes first.
 */
package app.chat;

public final class UpdateMessage extends UpdateMessageBase {
    public final functions.Callback2 transform;
    public final coroutines.CompletableResult ack;
    public final StoreState lastState;
    public final continuation.CallContext callerContext;

    public UpdateMessage(functions.Callback2 transform, coroutines.DeferredImpl ack, StoreState lastState, continuation.CallContext callerContext) {
        super();
        // callerContext must not be null; it is checked before any field is set.
        intrinsics.KotlinIntrinsics.checkParam("callerContext", callerContext);
        this.transform = transform;
        this.ack = ack;
        this.lastState = lastState;
        this.callerContext = callerContext;
    }
}
