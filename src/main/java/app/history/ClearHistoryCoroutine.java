/*
 * Wipes every stored conversation and message as a coroutine body. DeleteClickListener launches it
 * on the IO dispatcher in the view model's scope. create builds a fresh copy bound to the given
 * continuation, and invoke builds one and runs invokeSuspend, which makes two DAO calls and
 * returns Unit without suspending.
 */
package app.history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import chat.AppComponent;
import chat.ChatDao;

public final class ClearHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;

    public ClearHistoryCoroutine(HistoryViewModel historyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = historyViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearHistoryCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearHistoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; invoke always passes Unit, so the
        // first run does not throw here.
        ResultKt.throwOnFailure(result);
        AppComponent appComponent = this.viewModel.repository;
        ChatDao chatDao = appComponent.chatDao;
        // Conversations first, then their messages, each in its own transaction.
        chatDao.deleteAllConversations();
        chatDao.deleteAllMessages();
        return Unit.INSTANCE;
    }
}
