package app.assistant;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

/**
 * Coroutine block that loads a new native ad each time it runs.
 */
public final class RefreshCollector extends z9.g_2 implements fa.p_2 {
    public final ChatAssistantActivity activity;

    public RefreshCollector(ChatAssistantActivity activity, x9.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final x9.e_2 create(Object obj, x9.e_2 completion) {
        return new RefreshCollector(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCollector collector = (RefreshCollector) create((qa.y_2) obj, (x9.e_2) obj2);
        t9.l_2 unit = t9.l_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        a7.a_2.V(obj);
        // This runs again on every invocation; nothing here stops repeated loads.
        activity.loadNativeAd();
        return t9.l_2.a;
    }
}
