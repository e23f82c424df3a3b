package app.chat.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that deletes the stored messages whose answer column holds the string "null".
 */
public final class DeleteFailedMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel this$0;

   public DeleteFailedMessagesCoroutine(ChatViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope argument is not kept, as the body does not use it.
      return new DeleteFailedMessagesCoroutine(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invokeSuspend never suspends, so invoke returns its Unit directly.
      return ((DeleteFailedMessagesCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume is rethrown before any row is deleted.
      ResultKt.throwOnFailure(result);
      // Room throws on the main thread, so this must be launched on a background dispatcher.
      // Removes the messages whose stored answer is the text "null".
      this.this$0.appComponent.chatDao.deleteMessagesByAnswer("null");
      return Unit.INSTANCE;
   }
}
