/*
 * Suspending callback that takes a nullable Boolean purchase flag and writes it to the log under
 * the MainActivity__ tag with the label isGpt3Purchased. invoke first calls create. create builds
 * a new instance for the same activity and stores the flag in its purchased field. invoke then
 * runs invokeSuspend on that instance at once and returns Unit.
 */
package app.chat.ui;

import utils.AppUtils;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class Gpt3PurchaseObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object purchased;
    public final MainActivity activity;

    public Gpt3PurchaseObserver(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Gpt3PurchaseObserver observer = new Gpt3PurchaseObserver(this.activity, continuation);
        // The flag is stored on the new instance, not on this one, so each call works on its own
        // value.
        observer.purchased = obj;
        return observer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean or null; any other type fails this cast with a
        // ClassCastException.
        Gpt3PurchaseObserver observer = (Gpt3PurchaseObserver) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(obj);
        Boolean isPurchased = (Boolean) this.purchased;
        // A null flag is logged as the not-purchased text rather than as the word null.
        AppUtils.log("MainActivity__",
                new StringBuilder("isGpt3Purchased : ").append(isPurchased == null ? "Not yet purchased any model" : (Object) isPurchased)
                .toString());
        if (isPurchased != null) {
            isPurchased.booleanValue();
        }
        this.activity.getClass();
        Unit unit = Unit.INSTANCE;

        return unit;
    }
}
