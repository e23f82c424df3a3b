/*
 * A coroutine body that asks AdPreloader to preload using MainActivity's ad manager, with no
 * premium check and no dialog. create makes a fresh instance for the same activity, and invoke
 * runs it directly with Unit as the resume value.
 */
package app.chat.ui;

import ads.AdPreloader;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PreloadRewardAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public PreloadRewardAdCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreloadRewardAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((PreloadRewardAdCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value, so preloading is not started after a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        AdPreloader.preload(this.activity.getAdManager());
        return Unit.INSTANCE;
    }
}
