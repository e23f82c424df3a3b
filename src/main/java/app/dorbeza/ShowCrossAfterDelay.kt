package app.dorbeza

import android.view.View
import databinding.SubscriptionBinding
import kotlinx.coroutines.CoroutineScope
import coroutines.job.delay

class ShowCrossAfterDelay(private val binding: SubscriptionBinding) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Keeps the cross hidden until the 1500 delay has elapsed, then shows it.
        delay(1500L)
        binding.ivCross.visibility = View.VISIBLE
    }
}
