/*
 * Suspension frame for AppComponent.saveMessage, with slots for a query string, a Msg, a state and
 * the resumed result.
 */
package chat;

import hazel.mobile.chatbotarr.data.Msg;

import coroutinecore.CoroutineContinuation;

import coroutineimpl.ContinuationFrame;

public final class ChatRepoBContinuation extends ContinuationFrame {
    public final AppComponent repo;
    public String query;
    public Msg message;
    public int state;
    public int resultState;
    public AppComponent savedRepo;
    public Object result;

    public ChatRepoBContinuation(AppComponent appComponent, CoroutineContinuation continuation) {
        super(continuation);
        this.repo = appComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of resultState and re-enters saveMessage
        // with null for its three value arguments and this frame.
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.repo.saveMessage(null, null, null, this);
    }
}
