/*
 * Starts a fresh conversation for the chat view model: it calls deleteConvWithoutQuestion, builds
 * a new Conv stamped with the current time, keeps it as currentConversation, inserts it and posts
 * the returned row id.
 */
package app.chat.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import hazel.mobile.chatbotarr.data.Conv;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the view model captured at construction; create copies it into a new instance for each
 * run.
 */
public final class NewConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel this$0;

   public NewConversationCoroutine(ChatViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NewConversationCoroutine(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NewConversationCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume result before touching the database.
      ResultKt.throwOnFailure(result);
      ChatViewModel viewModel = this.this$0;
      // Must run off the main thread: Room throws on the main thread.
      viewModel.appComponent.chatDao.deleteConvWithoutQuestion();
      Conv conv = viewModel.currentConversation = new Conv(0L, null, null, null, System.currentTimeMillis(), 15, null);
      long convId = viewModel.appComponent.chatDao.insertConversation(conv);
      // The id returned by insertConversation is boxed and posted, so observers receive the id
      // rather than the Conv.
      viewModel.conversationIdLiveData.postValue(new Long(convId));
      return Unit.INSTANCE;
   }
}
