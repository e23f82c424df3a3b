/*
 * Coroutine body that receives a Boolean and sets the activity's showLanguageFirst. create passes
 * the scope and activity to a new instance and stores the received value in it for invokeSuspend
 * to read. scope is only carried into each new instance and is not read in invokeSuspend.
 */
package app.ui.start;

import kotlin.jvm.functions.Function2;

import hazel.mobile.chatbotarr.ui.start.StartActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class VisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartActivity activity;
    public final CoroutineScope scope;
    public Object value;

    public VisibilityCoroutine(CoroutineScope coroutineScope, StartActivity startActivity, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.activity = startActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VisibilityCoroutine visibilityCoroutine = new VisibilityCoroutine(this.scope, this.activity, continuation);
        visibilityCoroutine.value = value;
        return visibilityCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((VisibilityCoroutine) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Boolean bool = (Boolean) this.value;
        Unit unit = Unit.INSTANCE;
        StartActivity startActivity = this.activity;
        // Together the two checks cover every case: a non-null value is used as is, so false gives
        // false, and null gives true. This default is the opposite of FlagUpdateCoroutine, where
        // null means false.
        if (bool != null) {
            startActivity.showLanguageFirst = bool.booleanValue();
        }
        if (bool == null) {
            startActivity.showLanguageFirst = true;
        }
        return unit;
    }
}
