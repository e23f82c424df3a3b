/*
 * Coroutine body that asks the UMP consent information whether ads may be requested and stores the
 * answer in the activity's canRequestAds. create builds a fresh instance bound to the same
 * activity. invoke creates that instance and runs invokeSuspend, which has no suspension point and
 * so finishes in one pass.
 */
package app.ui.start;

import kotlin.jvm.functions.Function2;

import hazel.mobile.chatbotarr.ui.start.StartActivity;

import com.google.android.ump.UserMessagingPlatform;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ConsentCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartActivity activity;

    public ConsentCheckCoroutine(StartActivity startActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = startActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConsentCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConsentCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        this.activity.canRequestAds = UserMessagingPlatform.getConsentInformation(this.activity).canRequestAds();
        boolean flag = this.activity.canRequestAds;
        return Unit.INSTANCE;
    }
}
