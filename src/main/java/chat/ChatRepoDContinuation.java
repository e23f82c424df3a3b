/*
 * Suspension frame for AppComponent.updateAnswer, holding a query string, a Msg, a timestamp and
 * the resumed result.
 */
package chat;

import hazel.mobile.chatbotarr.data.Msg;

import coroutinecore.CoroutineContinuation;

import coroutineimpl.ContinuationFrame;

public final class ChatRepoDContinuation extends ContinuationFrame {
    public final AppComponent repo;
    public String query;
    public Msg message;
    public long timestamp;
    public int resultState;
    public AppComponent savedRepo;
    public Object result;

    public ChatRepoDContinuation(AppComponent appComponent, CoroutineContinuation continuation) {
        super(continuation);
        this.repo = appComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of resultState and re-enters updateAnswer
        // with 0L, 0L, null and this frame.
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.repo.updateAnswer(0L, 0L, null, this);
    }
}
