/*
 * Resets the assistant chat input each time its coroutine body runs: it empties the text field,
 * hides the keyboard and drops focus, ignoring the value it was started with.
 */
package app.assistant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import databinding.ChatBinding;

import extensions.UiHelpers;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

public final class ClearInputCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatBinding binding;
    public final ChatAssistantActivity activity;

    public ClearInputCollector(ChatAssistantActivity activity, ChatBinding binding, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is not kept, because the body never reads it.
        return new ClearInputCollector(activity, binding, completion);
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        ClearInputCollector collector = (ClearInputCollector) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body at once and always returns Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        activity.getClass();
        binding.editText.setText(null);
        // Hiding the keyboard comes between clearing the text and clearing focus, so the field is
        // already empty when the keyboard closes.
        UiHelpers.hideKeyboard(activity);
        binding.editText.clearFocus();
        return Unit.INSTANCE;
    }
}
