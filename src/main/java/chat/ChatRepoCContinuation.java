/*
 * Suspension frame for AppComponent.sendCompletion, holding a ChatCompletionRequest, a query
 * string, a Msg, a state and the resumed result.
 */
package chat;

import hazel.mobile.chatbotarr.data.ChatCompletionRequest;
import hazel.mobile.chatbotarr.data.Msg;

import coroutinecore.CoroutineContinuation;

import coroutineimpl.ContinuationFrame;

public final class ChatRepoCContinuation extends ContinuationFrame {
    public final AppComponent repo;
    public ChatCompletionRequest request;
    public String query;
    public Msg message;
    public int state;
    public int resultState;
    public AppComponent savedRepo;
    public Object result;

    public ChatRepoCContinuation(AppComponent appComponent, CoroutineContinuation continuation) {
        super(continuation);
        this.repo = appComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of resultState and re-enters sendCompletion
        // with null for its three value arguments and this frame.
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.repo.sendCompletion(null, null, null, this);
    }
}
