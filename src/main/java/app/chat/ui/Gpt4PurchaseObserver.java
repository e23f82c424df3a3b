package app.chat.ui;

import utils.AppUtils;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block run once for each emitted GPT-4 purchase flag.
 */
public final class Gpt4PurchaseObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object purchased;
    public final MainActivity activity;

    public Gpt4PurchaseObserver(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that holds the emitted value in purchased.
        Gpt4PurchaseObserver purchase = new Gpt4PurchaseObserver(this.activity, continuation);
        purchase.purchased = obj;
        return purchase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit.
        Gpt4PurchaseObserver response = (Gpt4PurchaseObserver) create((Boolean) obj, (Continuation) obj2);
        Unit gpt_model = Unit.INSTANCE;
        response.invokeSuspend(gpt_model);
        return gpt_model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean gpt_model = (Boolean) this.purchased;
        AppUtils.log("MainActivity__",
                new StringBuilder("isGpt4Purchased : ").append(gpt_model == null ? "Not yet purchased any model" : (Object) gpt_model)
                .toString());
        // A null flag counts as false, so isGpt4Purchased is true only for an explicit true.
        boolean gpt4 = gpt_model != null ? gpt_model.booleanValue() : false;
        this.activity.isGpt4Purchased = gpt4;

        return Unit.INSTANCE;
    }
}
