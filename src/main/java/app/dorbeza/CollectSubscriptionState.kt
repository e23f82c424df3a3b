package app.dorbeza

import flows.ActivityFlowCollector
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope

class CollectSubscriptionState(private val activity: SubscriptionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends here for as long as the state flow is collected. The first read of
        // viewModelLazy.value creates the view model.
        activity.viewModelLazy.value.subscriptionState.collect(ActivityFlowCollector(activity, 5))
    }
}
