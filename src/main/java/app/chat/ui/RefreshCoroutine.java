package app.chat.ui;

import base.UnitValue;
import continuation.Continuation;
import coroutine.SuspendLambda;
import function.Callback2;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import scope.CoroutineScope;
import util.KotlinIntrinsics;

/**
 * Coroutine body that only clears the activity input.
 */
public final class RefreshCoroutine extends SuspendLambda implements Callback2 {
    public final MainActivity activity;

    public RefreshCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        return new RefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance per call so each launch has its own continuation.
        RefreshCoroutine coroutine = (RefreshCoroutine) create(
                (CoroutineScope) p1, (Continuation) p2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows if the resume value carries a failure before touching the activity.
        KotlinIntrinsics.throwOnFailure(p1);
        boolean isTyping = MainActivity.isTyping;
        this.activity.clearInput();
        return UnitValue.INSTANCE;
    }
}
