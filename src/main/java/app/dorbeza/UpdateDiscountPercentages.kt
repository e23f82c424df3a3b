package app.dorbeza

import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import coroutines.job.withContext
import util.CollectionUtils

class UpdateDiscountPercentages(private val activity: SubscriptionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each plan's discount is measured against four times its reference price
        activity.firstPlanId = CollectionUtils.subscriptionPlanId(activity.firstPlanName, activity.firstPlanPrice)
        // Example: reference 100 gives a baseline of 400, and a plan price of 300 gives (400 -
        // 300) / 400 * 100 = 25.
        val yearlyOld: Double = (activity.firstReferencePrice * 4L).toDouble()
        val yearlyNew: Long = activity.firstPlanPrice
        // toInt truncates toward zero. A price above the baseline gives a negative value.
        val yDiff = (((yearlyOld - yearlyNew) / yearlyOld) * 100.0).toInt()
        try {
            yDiff.toString()
        } catch (ignore: Exception) { ignore.printStackTrace() }
        activity.secondPlanId = CollectionUtils.subscriptionPlanId(activity.secondPlanName, activity.secondPlanPrice)
        val lifetimeOld: Double = (activity.secondReferencePrice * 4L).toDouble()
        val lifetimeNew: Long = activity.secondPlanPrice
        val lDiff = (((lifetimeOld - lifetimeNew) / lifetimeOld) * 100.0).toInt()
        try {
            lDiff.toString()
        } catch (ignore: Exception) { ignore.printStackTrace() }

        // Runs only after both plan ids are assigned, so showDiscountedPrices sees both.
        withContext(Dispatchers.Main) {
            activity.showDiscountedPrices()
        }
    }
}
