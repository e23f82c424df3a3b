/*
 * Suspension frame for the static AppComponent.processEach, holding an Iterator, a saved
 * repository and the resumed result.
 */
package chat;

import java.util.Iterator;

import coroutinecore.CoroutineContinuation;

import coroutineimpl.ContinuationFrame;

public final class ChatRepoEContinuation extends ContinuationFrame {
    public final AppComponent repo;
    public int resultState;
    public AppComponent savedRepo;
    public Iterator iterator;
    public Object result;

    public ChatRepoEContinuation(AppComponent appComponent, CoroutineContinuation continuation) {
        super(continuation);
        this.repo = appComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of resultState and calls processEach with
        // the repository, null and this frame.
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return AppComponent.processEach(this.repo, null, this);
    }
}
