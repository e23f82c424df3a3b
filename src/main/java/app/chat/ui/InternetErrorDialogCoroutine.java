/*
 * Handles a connection error on the main activity: it shows the internet_error message with an OK
 * button and DismissClickListener variant 3, then calls MainActivity.endSending with the captured
 * binding and onRequestFailed on the chat view model. The activity and binding captured at
 * construction are reused by create for each run.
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

public final class InternetErrorDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActivityMainBinding $binding;
   public final MainActivity this$0;

   public InternetErrorDialogCoroutine(MainActivity activity, ActivityMainBinding binding, Continuation completion) {
      super(2, completion);
      this.this$0 = activity;
      this.$binding = binding;
   }

   /**
    * Copies the captured activity and binding into a new instance; the value argument is ignored.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InternetErrorDialogCoroutine(this.this$0, this.$binding, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((InternetErrorDialogCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume result first, so no dialog is shown in that case.
      ResultKt.throwOnFailure(result);
      MainActivity activity = this.this$0;
      String message = activity.getString(R.string.internet_error);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      UiHelpers.showMessageDialog(activity, message, activity.getString(R.string.ok), new DismissClickListener(3));
      MainActivity.endSending(this.$binding, activity);
      activity.getChatViewModel().onRequestFailed();
      return Unit.INSTANCE;
   }
}
