/*
 * Coroutine body that receives a Boolean and stores it as the activity's isPremiumUser. create
 * copies the received value into the new instance's value field, and invokeSuspend reads it from
 * there. Because of that order, invokeSuspend must run on an instance made by create.
 */
package app.ui.start;

import kotlin.jvm.functions.Function2;

import hazel.mobile.chatbotarr.ui.start.StartActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class FlagUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartActivity activity;
    public Object value;

    public FlagUpdateCoroutine(StartActivity startActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = startActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlagUpdateCoroutine flagUpdateCoroutine = new FlagUpdateCoroutine(this.activity, continuation);
        flagUpdateCoroutine.value = value;
        return flagUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FlagUpdateCoroutine) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Boolean bool = (Boolean) this.value;
        // A null value counts as not premium: null gives false, and true gives true.
        this.activity.isPremiumUser = bool != null ? bool.booleanValue() : false;
        return Unit.INSTANCE;
    }
}
