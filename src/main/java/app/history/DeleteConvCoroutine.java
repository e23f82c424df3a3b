/*
 * Deletes one conversation and its messages as a coroutine body launched from DeleteClickListener.
 * create copies the view model and id into a fresh instance for the given continuation. invoke
 * builds one and runs invokeSuspend with Unit, which finishes in one pass without suspending.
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

public final class DeleteConvCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long convId;
    public final HistoryViewModel viewModel;

    public DeleteConvCoroutine(HistoryViewModel historyViewModel, Long convId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = historyViewModel;
        this.convId = convId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteConvCoroutine(this.viewModel, this.convId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteConvCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result; invoke always passes Unit, so this
        // path does not throw on the first run.
        ResultKt.throwOnFailure(result);
        AppComponent appComponent = this.viewModel.repository;
        appComponent.getClass();
        Long id = this.convId;
        // A null id leaves the database untouched and still completes normally with Unit.
        if (id != null) {
            long longValue = id.longValue();
            ChatDao chatDao = appComponent.chatDao;
            // The conversation row first, then its messages, each in its own transaction.
            chatDao.deleteConversation(longValue);
            chatDao.deleteMessagesByConvId(longValue);
        }
        return Unit.INSTANCE;
    }
}
