/*
 * Shows the internet_error text as a snackbar on the assistant screen's root layout whenever its
 * coroutine body runs; the emitted value is ignored.
 */
package app.assistant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.ChatBinding;

import extensions.UiHelpers;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

public final class InternetErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatAssistantActivity activity;

    public InternetErrorCollector(ChatAssistantActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InternetErrorCollector(activity, completion);
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        // Unlike the sibling collectors, invoke returns the body's own result, so callers get null
        // when no snackbar was shown.
        return ((InternetErrorCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChatBinding binding = (ChatBinding) activity.binding;
        // Before the binding exists, or if it has no root, nothing is shown and the body returns
        // null instead of Unit.
        ConstraintLayout constraintLayout = binding != null ? binding.root : null;
        if (constraintLayout != null) {
            String string = activity.getString(R.string.internet_error);
            // Throws if getString returned null, before the snackbar is built.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            UiHelpers.showSnackbar(constraintLayout, string);
            return Unit.INSTANCE;
        }
        return null;
    }
}
