/*
 * Coroutine body that clears the main activity's input when it runs. create makes a fresh copy
 * bound to the same activity, and invoke builds one and runs its invokeSuspend at once with Unit.
 * The body never suspends, so invoke always returns Unit.
 */
package app.chat.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import kotlinx.coroutines.CoroutineScope;

public final class ClearInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ClearInputCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        return new ClearInputCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ClearInputCoroutine coroutine = (ClearInputCoroutine) create(
                (CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows if the value passed in carries a failure, so clearInput runs only on a
        // successful resume.
        ResultKt.throwOnFailure(p1);
        this.activity.clearInput();
        return Unit.INSTANCE;
    }
}
