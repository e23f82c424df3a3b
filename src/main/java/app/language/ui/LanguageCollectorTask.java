/*
 * Coroutine body that collects the language flow with collectLatest, handing each value to an
 * ActivityFlagCollector built with the launch scope and the activity. collectLatest returns only
 * when the flow completes, so the coroutine stays suspended at label 1 for as long as the scope is
 * alive; cancelling the scope ends it.
 */
package app.language.ui;

import hazel.mobile.chatbotarr.ui.main.language.LanguageActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine block on the screen's lifecycle scope: collects the stored first-run flag into the
 * activity's languageChanged field (through ActivityFlagCollector).
 */
public final class LanguageCollectorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on first entry and 1 once collection has started; other values raise the
     * resume-before-invoke error.
     */
    public int label;
    /**
     * Set only through create; it is null on an instance built directly by the constructor.
     */
    public Object scope;
    public final LanguageActivity activity;

    public LanguageCollectorTask(LanguageActivity languageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = languageActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LanguageCollectorTask task = new LanguageCollectorTask(this.activity, continuation);
        // The launch scope is kept on the new instance, where invokeSuspend reads it.
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LanguageCollectorTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                this.label = 1;
                // collectLatest cancels the collector's work for one value as soon as a newer
                // value arrives, so only the newest flag is guaranteed to be fully applied.
                if (FlowKt.collectLatest(this.activity.getViewModel().languageFlow,
                        new ActivityFlagCollector(coroutineScope, this.activity, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
