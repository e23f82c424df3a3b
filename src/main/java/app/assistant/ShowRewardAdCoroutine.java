package app.assistant;

import ads.AdLoadingHolder;
import continuations.Resumable;
import functions.Callback2;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import hazel.mobile.chatbotarr.ui.main.RewardAdLoadingDialogFragment;
import results.UnitValue;
import suspension.SuspendBlock;

/**
 * One-shot coroutine body: it finishes without suspending and always returns Unit.
 */
public final class ShowRewardAdCoroutine extends SuspendBlock implements Callback2 {
   public final ChatAssistantActivity activity;

   public ShowRewardAdCoroutine(ChatAssistantActivity activity, Resumable continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Resumable create(Object obj, Resumable continuation) {
      return new ShowRewardAdCoroutine(activity, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object continuation) {
      // Each invocation works on a fresh copy bound to the given continuation, so this instance is
      // never reused.
      ShowRewardAdCoroutine coroutine = (ShowRewardAdCoroutine) create(obj, (Resumable) continuation);
      UnitValue unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ChatAssistantActivity activity = this.activity;
      // Premium users see neither the loading dialog nor the ad.
      if (!activity.isPremium) {
         // The dialog is shown before the ad so it is on screen while the ad loads.
         new RewardAdLoadingDialogFragment().W(activity.F.r(), null);
         AdLoadingHolder.showAd((AdLoadingHolder) activity.appOpenAdManager.getValue());
      }
      return UnitValue.INSTANCE;
   }
}
