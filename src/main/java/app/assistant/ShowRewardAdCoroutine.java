/*
 * Coroutine body that, for users who are not premium, shows a reward-ad loading dialog and then
 * asks the activity's app-open ad holder to show its ad; for premium users it does nothing. create
 * makes a fresh instance for the same activity, and invoke runs the body once and returns Unit.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ads.AdLoadingHolder;
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;
import hazel.mobile.chatbotarr.ui.main.RewardAdLoadingDialogFragment;

public final class ShowRewardAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatAssistantActivity activity;

   public ShowRewardAdCoroutine(ChatAssistantActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ShowRewardAdCoroutine(activity, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ShowRewardAdCoroutine coroutine = (ShowRewardAdCoroutine) create(value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ChatAssistantActivity activity = this.activity;
      // isPremium is read when the coroutine runs, not when it was launched, so a change in
      // between is honored.
      if (!activity.isPremium) {
         new RewardAdLoadingDialogFragment().show(activity.getSupportFragmentManager(), null);
         AdLoadingHolder.showAd((AdLoadingHolder) activity.appOpenAdManager.getValue());
      }
      return Unit.INSTANCE;
   }
}
