/*
 * Takes a nullable Boolean purchase flag, logs it, and stores it on the activity as isAdShown,
 * treating null as false. ChatActionHandler's second-model click reads isAdShown together with
 * isPremium, so this value decides whether that model can be picked directly.
 */
package app.assistant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import utils.AppUtils;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

public final class Gpt4PurchaseCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value, captured by create and read once in invokeSuspend; invoke casts it to
     * Boolean first, so any other type fails there.
     */
    public Object purchasedFlag;
    public final ChatAssistantActivity activity;

    public Gpt4PurchaseCollector(ChatAssistantActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Gpt4PurchaseCollector collector = new Gpt4PurchaseCollector(activity, completion);
        collector.purchasedFlag = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Gpt4PurchaseCollector collector = (Gpt4PurchaseCollector) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z = false;
        ResultKt.throwOnFailure(result);
        Boolean purchasedFlag = (Boolean) this.purchasedFlag;

        // Null logs "Not yet purchased any model"; true or false logs the flag itself.
        AppUtils.log("ChatAssistantActivity", "isGpt4Purchased : " + (purchasedFlag == null ? "Not yet purchased any model" : purchasedFlag));

        if (purchasedFlag != null) {
            z = purchasedFlag.booleanValue();
        }

        // With a null flag z stays false, so an unknown state counts as not purchased.
        activity.isAdShown = z;

        return Unit.INSTANCE;
    }
}
