package app.dorbeza

import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope

class CollectSubscriptionState(private val activity: SubscriptionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends here for as long as the state flow is collected. The first read of
        // viewModelHolder.value creates the view model.
        (activity.viewModelHolder.value as SubscriptionViewModel).repository.dataStore.premiumUser.collect { premium ->
            // A purchase found when billing connects (a restore) makes the user premium while the
            // splash's paywall is open: it closes as after a purchase, unless it is closing already.
            if (premium == true && activity.openedFromSplash && !activity.isFinishing) {
                SubscriptionButtonHandler(activity, 4).invoke(true)
            }
        }
    }
}
