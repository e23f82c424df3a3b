/*
 * Two-argument suspend lambda that checks whether a given StoreState is still the one captured at
 * construction. invoke builds a fresh copy through create, stores the argument in value and runs
 * invokeSuspend once. It yields true only when both are the same instance and that instance is
 * neither an AnswerTypingRunnable nor a ClosedState.
 */
package app.chat;

public final class StoreCheckContinuation extends suspending.SuspendLambdaBase implements functions.Callback2 {
    public final StoreState store;
    public Object value;

    public StoreCheckContinuation(StoreState storeState, continuation.Resumable resumable) {
        super(2, resumable);
        this.store = storeState;
    }

    @Override
    public final continuation.Resumable create(Object obj, continuation.Resumable resumable) {
        // A new instance per call keeps each call's value separate.
        StoreCheckContinuation storeCheckContinuation = new StoreCheckContinuation(this.store, resumable);
        storeCheckContinuation.value = obj;
        return storeCheckContinuation;
    }

    @Override // functions.Callback2
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreCheckContinuation) create((StoreState) obj, (continuation.Resumable) obj2)).invokeSuspend(basetypes.UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed as the resume result is rethrown before the comparison.
        intrinsics.KotlinIntrinsics.throwOnFailure(obj);
        StoreState current = (StoreState) this.value;
        StoreState expected = this.store;
        // True only while the state is still the same non-data, non-closed state.
        return Boolean.valueOf(((expected instanceof AnswerTypingRunnable) || (expected instanceof ClosedState) || current != expected) ? false : true);
    }
}
