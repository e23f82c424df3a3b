/*
 * Suspension frame for AppComponent.collectRefs, holding two ValueRef slots, a saved repository
 * and the resumed result.
 */
package chat;

import coroutinecore.CoroutineContinuation;

import coroutineimpl.ContinuationFrame;

import kotlinrt.ValueRef;

public final class ChatRepoFContinuation extends ContinuationFrame {
    public final AppComponent repo;
    public int resultState;
    public AppComponent savedRepo;
    public ValueRef first;
    public ValueRef second;
    public Object result;

    public ChatRepoFContinuation(AppComponent appComponent, CoroutineContinuation continuation) {
        super(continuation);
        this.repo = appComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of resultState and re-enters collectRefs
        // with this frame.
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.repo.collectRefs(this);
    }
}
