/*
 * Coroutine body that receives a purchase flag as its argument and logs it under the chat
 * activity's tag, printing a fixed "not yet purchased" text when the flag is null. create stores
 * the argument in isPurchased on a fresh instance, which is how the value reaches invokeSuspend.
 * invoke runs the body once and returns Unit.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import utils.AppUtils;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

public final class PurchaseStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the emitted value, expected to be a Boolean or null; only create sets it.
    */
   public Object isPurchased;
   public final ChatAssistantActivity activity;

   public PurchaseStateCoroutine(ChatAssistantActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object isPurchased, Continuation continuation) {
      PurchaseStateCoroutine coroutine = new PurchaseStateCoroutine(activity, continuation);
      coroutine.isPurchased = isPurchased;
      return coroutine;
   }

   @Override
   public final Object invoke(Object isPurchased, Object continuation) {
      PurchaseStateCoroutine coroutine = (PurchaseStateCoroutine) create(isPurchased, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Boolean purchased = (Boolean) this.isPurchased;
      AppUtils.log("ChatAssistantActivity",
            new StringBuilder("isGpt3Purchased : ").append(purchased == null ? "Not yet purchased any model" : (Object) purchased)
            .toString());
      if (purchased != null) {
         purchased.booleanValue();
      }
      int defaultPosition = ChatAssistantActivity.screenId;
      this.activity.getClass();
      return Unit.INSTANCE;
   }
}
