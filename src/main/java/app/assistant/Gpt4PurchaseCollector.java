package app.assistant;

import app.inject.Logger;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

/**
 * Coroutine block run for each purchase flag emitted; it copies the flag into the activity's
 * isAdShown field.
 */
public final class Gpt4PurchaseCollector extends z9.g_2 implements fa.p_2 {
    public Object purchasedFlag;
    public final ChatAssistantActivity activity;

    public Gpt4PurchaseCollector(ChatAssistantActivity activity, x9.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final x9.e_2 create(Object obj, x9.e_2 completion) {
        Gpt4PurchaseCollector collector = new Gpt4PurchaseCollector(activity, completion);
        collector.purchasedFlag = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Gpt4PurchaseCollector collector = (Gpt4PurchaseCollector) create((Boolean) obj, (x9.e_2) obj2);
        t9.l_2 unit = t9.l_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z = false;
        a7.a_2.V(result);
        Boolean purchasedFlag = (Boolean) this.purchasedFlag;

        // A null flag is logged as "Not yet purchased any model" and then treated as false below.
        Logger.log("ChatAssistantActivity", "isGpt4Purchased : " + (purchasedFlag == null ? "Not yet purchased any model" : purchasedFlag));

        if (purchasedFlag != null) {
            z = purchasedFlag.booleanValue();
        }

        // isAdShown is false unless the emitted flag is non-null and true.
        activity.isAdShown = z;

        return t9.l_2.a;
    }
}
