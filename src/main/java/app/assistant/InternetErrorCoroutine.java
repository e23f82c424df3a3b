/*
 * Coroutine body run when a chat request fails for lack of connectivity. In order, it shows the
 * internet-error message in a dialog with an OK button, resets the loading state of the chat
 * screen, and reports the failure to the chat view model. create builds a fresh instance with the
 * same activity and binding for each launch, and invoke runs its body once and returns Unit
 * without suspending.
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

public final class InternetErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatAssistantActivity activity;
   public final ChatBinding binding;

   public InternetErrorCoroutine(ChatAssistantActivity activity, ChatBinding binding, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new InternetErrorCoroutine(activity, this.binding, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      InternetErrorCoroutine coroutine = (InternetErrorCoroutine) create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ChatAssistantActivity activity = this.activity;
      String message = activity.getString(R.string.internet_error);
      // Action 0 reaches the listener's default branch, which returns at once.
      UiHelpers.showMessageDialog(activity, message, activity.getString(R.string.ok), new DismissClickListener(0));
      ChatAssistantActivity.resetLoadingAndPostDelayed(this.binding, activity);
      activity.getChatViewModel().onRequestFailed();
      return Unit.INSTANCE;
   }
}
