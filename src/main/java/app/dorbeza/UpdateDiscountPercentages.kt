package app.dorbeza

import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateDiscountPercentages(private val activity: SubscriptionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each model's yearly plan is measured against four times its monthly price
        // Example: reference 100 gives a baseline of 400, and a plan price of 300 gives (400 -
        // 300) / 400 * 100 = 25.
        val gpt35Baseline: Double = (activity.gpt35MonthlyValue * 4L).toDouble()
        val gpt35Yearly: Long = activity.gpt35YearlyValue
        // toInt truncates toward zero. A price above the baseline gives a negative value.
        val gpt35Save = (((gpt35Baseline - gpt35Yearly) / gpt35Baseline) * 100.0).toInt()
        try {
            activity.gpt35SavePercent = gpt35Save.toString()
        } catch (ignore: Exception) { ignore.printStackTrace() }
        val gpt4Baseline: Double = (activity.gpt4MonthlyValue * 4L).toDouble()
        val gpt4Yearly: Long = activity.gpt4YearlyValue
        val gpt4Save = (((gpt4Baseline - gpt4Yearly) / gpt4Baseline) * 100.0).toInt()
        try {
            activity.gpt4SavePercent = gpt4Save.toString()
        } catch (ignore: Exception) { ignore.printStackTrace() }

        // Runs only after both percentages are stored, so updatePriceTexts sees both.
        withContext(Dispatchers.Main) {
            activity.updatePriceTexts()
        }
    }
}
