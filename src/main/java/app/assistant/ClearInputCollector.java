package app.assistant;

import databinding.ChatBinding;

import extensions.CoroutineScopes;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

/**
 * Coroutine block that clears the chat input, hides the keyboard and drops focus.
 */
public final class ClearInputCollector extends z9.g_2 implements fa.p_2 {
    public final ChatBinding binding;
    public final ChatAssistantActivity activity;

    public ClearInputCollector(ChatAssistantActivity activity, ChatBinding binding, x9.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final x9.e_2 create(Object obj, x9.e_2 completion) {
        return new ClearInputCollector(activity, binding, completion);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearInputCollector collector = (ClearInputCollector) create((qa.y_2) obj, (x9.e_2) obj2);
        t9.l_2 unit = t9.l_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a7.a_2.V(result);
        activity.getClass();
        // Clearing the text fires the text watcher, which resets the stored input and the icon.
        binding.editText.setText(null);
        CoroutineScopes.hideKeyboard(activity);
        binding.editText.clearFocus();
        return t9.l_2.a;
    }
}
