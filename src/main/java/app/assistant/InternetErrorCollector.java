package app.assistant;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.ChatBinding;

import extensions.CoroutineScopes;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

/**
 * Coroutine block that shows the internet-error snackbar on the chat root view.
 */
public final class InternetErrorCollector extends z9.g_2 implements fa.p_2 {
    public final ChatAssistantActivity activity;

    public InternetErrorCollector(ChatAssistantActivity activity, x9.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }
    @Override
    public final x9.e_2 create(Object obj, x9.e_2 completion) {
        return new InternetErrorCollector(activity, completion);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InternetErrorCollector) create((qa.y_2) obj, (x9.e_2) obj2)).invokeSuspend(t9.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a7.a_2.V(result);
        ChatBinding binding = (ChatBinding) activity.binding;
        // If the binding or its root is missing, no snackbar is shown.
        ConstraintLayout constraintLayout = binding != null ? binding.root : null;
        if (constraintLayout != null) {
            String string = activity.getString(R.string.internet_error);
            a7.a_2.l("getString(...)", string);
            CoroutineScopes.showSnackbar(constraintLayout, string);
            return t9.l_2.a;
        }
        // Returns null instead of unit when no snackbar was shown, so callers can tell the two
        // outcomes apart.
        return null;
    }
}
