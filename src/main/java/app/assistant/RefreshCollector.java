/*
 * Asks the assistant screen for a native ad each time its coroutine body runs, by calling the
 * activity's loadNativeAd; the emitted value is not used.
 */
package app.assistant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

public final class RefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatAssistantActivity activity;

    public RefreshCollector(ChatAssistantActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshCollector(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke builds a fresh instance, runs its body at once and returns Unit.
        RefreshCollector collector = (RefreshCollector) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        activity.loadNativeAd();
        return Unit.INSTANCE;
    }
}
