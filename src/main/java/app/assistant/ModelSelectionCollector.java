package app.assistant;

import app.inject.Logger;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.ChatBinding;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

/**
 * Coroutine block run for each selected model name; it stores the name on the activity and
 * highlights the matching header view.
 */
public final class ModelSelectionCollector extends z9.g_2 implements fa.p_2 {
    public Object model;
    public final ChatAssistantActivity activity;

    public ModelSelectionCollector(ChatAssistantActivity activity, x9.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final x9.e_2 create(Object obj, x9.e_2 completion) {
        ModelSelectionCollector collector = new ModelSelectionCollector(activity, completion);
        collector.model = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModelSelectionCollector collector = (ModelSelectionCollector) create((String) obj, (x9.e_2) obj2);
        t9.l_2 unit = t9.l_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a7.a_2.V(result);
        String str = (String) this.model;
        // The logged value and the stored value share the same "gpt-3.5-turbo" fallback for null.
        Logger.log("ChatAssistantActivity", "currentSelectedModel : " + (str == null ? "gpt-3.5-turbo" : str));

        if (str == null) {
            str = "gpt-3.5-turbo";
        }

        activity.model = str;

        // Only "gpt-3.5-turbo" and "gpt-4" change the highlight; any other name leaves both
        // backgrounds as they were.
        if (a7.a_2.c(str, "gpt-3.5-turbo")) {
            // The binding may be null, so the highlight step is skipped while it is absent.
            ChatBinding binding = (ChatBinding) activity.binding;
            if (binding != null) {
                binding.titleView.setBackgroundResource(R.drawable.bg_model_sub_screen);
                binding.subtitleView.setBackgroundResource(android.R.color.transparent);
            }
        } else if (a7.a_2.c(str, "gpt-4")) {
            ChatBinding binding = (ChatBinding) activity.binding;
            if (binding != null) {
                binding.subtitleView.setBackgroundResource(R.drawable.bg_model_sub_screen);
                binding.titleView.setBackgroundResource(android.R.color.transparent);
            }
        }

        return t9.l_2.a;
    }
}
