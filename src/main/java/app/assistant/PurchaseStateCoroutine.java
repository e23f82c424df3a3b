package app.assistant;

import app.inject.Debug;
import continuations.Resumable;
import functions.Callback2;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import results.UnitValue;
import suspension.SuspendBlock;

/**
 * Logs the purchase flag it is given; nothing else reads it.
 */
public final class PurchaseStateCoroutine extends SuspendBlock implements Callback2 {
   public Object isPurchased;
   public final ChatAssistantActivity activity;

   public PurchaseStateCoroutine(ChatAssistantActivity activity, Resumable continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Resumable create(Object isPurchased, Resumable continuation) {
      PurchaseStateCoroutine coroutine = new PurchaseStateCoroutine(activity, continuation);
      // The emitted value is stored on the copy so invokeSuspend can read it.
      coroutine.isPurchased = isPurchased;
      return coroutine;
   }

   @Override
   public final Object invoke(Object isPurchased, Object continuation) {
      PurchaseStateCoroutine coroutine = (PurchaseStateCoroutine) create(isPurchased, (Resumable) continuation);
      UnitValue unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Boolean purchased = (Boolean) this.isPurchased;
      // null means no purchase state has been emitted yet, and it is logged as text instead of
      // "null".
      Debug.log("ChatAssistantActivity",
            new StringBuilder("isGpt3Purchased : ").append(purchased == null ? "Not yet purchased any model" : (Object) purchased)
            .toString());
      if (purchased != null) {
         // The result is discarded, so this only unboxes the value.
         purchased.booleanValue();
      }
      int defaultPosition = ChatAssistantActivity.DEFAULT_POSITION;
      // This only throws if activity is null and has no other effect.
      this.activity.getClass();
      return UnitValue.INSTANCE;
   }
}
