/*
 * Suspension frame for AppComponent.loadLiveData, holding the repository, a result slot, a saved
 * repository and a k0_2 slot.
 */
package chat;

import androidx.lifecycle.k0_2;

import coroutinecore.CoroutineContinuation;

import coroutineimpl.ContinuationFrame;

public final class ChatRepoAContinuation extends ContinuationFrame {
    public final AppComponent repo;
    public int resultState;
    public k0_2 liveData;
    public Object result;
    public AppComponent savedRepo;

    public ChatRepoAContinuation(AppComponent appComponent, CoroutineContinuation continuation) {
        super(continuation);
        this.repo = appComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of resultState (1 becomes 0x80000001) and
        // re-enters loadLiveData with this frame.
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.repo.loadLiveData(this);
    }
}
