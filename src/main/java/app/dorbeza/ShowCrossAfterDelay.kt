/*
 * Suspends for 1.5 seconds, then makes the binding's ivCross view visible; it runs as a coroutine
 * body given a scope.
 */
package app.dorbeza

import android.view.View
import databinding.ActivitySubscriptionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowCrossAfterDelay(private val binding: ActivitySubscriptionBinding) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(1500L)
        binding.ivCross.visibility = View.VISIBLE
    }
}
