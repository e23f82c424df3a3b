/*
 * Coroutine body run after an API request fails. It shows an error dialog with an OK button on the
 * chat activity, resets the chat loading state through the activity's static helper, and tells the
 * chat view model the request failed. create copies the captured activity and binding into a fresh
 * instance, and invoke runs that instance's body once and returns Unit.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import chatbot.ai.chat.openai.aiassitantapp.R;
import databinding.ChatBinding;
import extensions.UiHelpers;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

public final class ApiErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatAssistantActivity activity;
   public final ChatBinding binding;

   public ApiErrorCoroutine(ChatAssistantActivity activity, ChatBinding binding, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ApiErrorCoroutine(activity, this.binding, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ApiErrorCoroutine coroutine = (ApiErrorCoroutine) create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ChatAssistantActivity activity = this.activity;
      String message = activity.getString(R.string.error_api);
      // Action 1 falls into the listener's default branch, so the listener adds no action of its
      // own to the button.
      UiHelpers.showMessageDialog(activity, message, activity.getString(R.string.ok), new DismissClickListener(1));
      ChatAssistantActivity.resetLoadingAndPostDelayed(this.binding, activity);
      activity.getChatViewModel().onRequestFailed();
      return Unit.INSTANCE;
   }
}
