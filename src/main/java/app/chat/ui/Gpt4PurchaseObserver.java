/*
 * Suspending callback that takes a nullable Boolean purchase flag, logs it with the label
 * isGpt4Purchased, and copies it to the activity's isGpt4Purchased field. invoke calls create,
 * which builds a new instance for the same activity with the flag in purchased. invoke then runs
 * invokeSuspend on that instance at once and returns Unit.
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

public final class Gpt4PurchaseObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object purchased;
    public final MainActivity activity;

    public Gpt4PurchaseObserver(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Gpt4PurchaseObserver observer = new Gpt4PurchaseObserver(this.activity, continuation);
        // Each call gets its own instance that holds its own flag, so this instance's purchased
        // field is never changed.
        observer.purchased = obj;
        return observer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only a Boolean or null passes this cast; any other first argument throws a
        // ClassCastException.
        Gpt4PurchaseObserver observer = (Gpt4PurchaseObserver) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before the log is written or the activity field
        // is changed.
        ResultKt.throwOnFailure(obj);
        Boolean isPurchased = (Boolean) this.purchased;
        AppUtils.log("MainActivity__",
                new StringBuilder("isGpt4Purchased : ").append(isPurchased == null ? "Not yet purchased any model" : (Object) isPurchased)
                .toString());
        // A null flag counts as false, so isGpt4Purchased is true only for an explicit true.
        boolean purchased = isPurchased != null ? isPurchased.booleanValue() : false;
        this.activity.isGpt4Purchased = purchased;

        return Unit.INSTANCE;
    }
}
