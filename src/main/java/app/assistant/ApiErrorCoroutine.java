package app.assistant;

import chatbot.ai.chat.openai.aiassitantapp.R;
import continuations.Resumable;
import databinding.ChatBinding;
import extensions.CoroutineScopes;
import functions.Callback2;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import results.UnitValue;
import suspension.SuspendBlock;

/**
 * Same flow as the internet-error handler, but with the API error text.
 */
public final class ApiErrorCoroutine extends SuspendBlock implements Callback2 {
   public final ChatAssistantActivity activity;
   public final ChatBinding binding;

   public ApiErrorCoroutine(ChatAssistantActivity activity, ChatBinding binding, Resumable continuation) {
      super(2, continuation);
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final Resumable create(Object obj, Resumable continuation) {
      return new ApiErrorCoroutine(activity, this.binding, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object continuation) {
      ApiErrorCoroutine coroutine = (ApiErrorCoroutine) create(obj, (Resumable) continuation);
      UnitValue unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ChatAssistantActivity activity = this.activity;
      String message = activity.getString(R.string.error_api);
      // Action 1 also falls to the no-op branch of DismissClickListener.
      CoroutineScopes.showAlert(activity, message, activity.getString(R.string.ok), new DismissClickListener(1));
      ChatAssistantActivity.resetLoadingAndPostDelayed(this.binding, activity);
      // Reports the failure so the view model leaves its requesting state.
      activity.getChatViewModel().onRequestFailed();
      return UnitValue.INSTANCE;
   }
}
