/*
 * Runs on the main activity after an API failure: it shows a one-button message dialog, calls
 * MainActivity.endSending with the captured binding, then calls onRequestFailed on the chat view
 * model. The activity and binding are captured at construction, and create copies them into a
 * fresh instance for each run.
 */
package app.chat.ui;

import chatbot.ai.chat.openai.aiassitantapp.R;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import databinding.ActivityMainBinding;

import app.assistant.DismissClickListener;

import kotlin.jvm.functions.Function2;

import hazel.mobile.chatbotarr.ui.main.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import extensions.UiHelpers;

/**
 * Coroutine body run on an API error. It matches InternetErrorDialogCoroutine but uses the error_api
 * message and dismiss variant 4.
 */
public final class ApiErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActivityMainBinding $binding;
   public final MainActivity this$0;

   /**
    * super(2, completion) declares a two-argument suspend lambda, taking a scope and a
    * continuation.
    */
   public ApiErrorCoroutine(MainActivity activity, ActivityMainBinding binding, Continuation completion) {
      super(2, completion);
      this.this$0 = activity;
      this.$binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ApiErrorCoroutine(this.this$0, this.$binding, completion);
   }

   /**
    * Starts one run by building a new instance through create and calling invokeSuspend with Unit,
    * since the body never suspends.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ApiErrorCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any UI work.
      ResultKt.throwOnFailure(result);
      MainActivity activity = this.this$0;
      String message = activity.getString(R.string.error_api);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      UiHelpers.showMessageDialog(activity, message, activity.getString(R.string.ok), new DismissClickListener(4));
      MainActivity.endSending(this.$binding, activity);
      activity.getChatViewModel().onRequestFailed();
      return Unit.INSTANCE;
   }
}
