package app.premium

import android.view.View
import androidx.window.layout.i0_2
import androidx.window.layout.k_2
import databinding.ChatBinding
import databinding.MainBinding
import databinding.TabsBinding
import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import store.ParamStore
import tasks.TaskExecutor
import terms.TermsKeys
import terms.TermsRequest
import utils.AppUtils
import views.hide
import views.show
import workers.WorkDispatcher
import workers.WorkParams

// One collector shared by several flows; mode selects which one is served.
class PremiumStateCollector(
    val target: Any,
    val mode: Int,
    val state: Any,
) : FlowCollector<Any?> {

    /**
     * The expected type of value depends on mode; pairing a mode with the wrong value or target
     * type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Forward the first k_2 display feature, if the layout has one.
                val layoutInfo = value as i0_2
                // With no k_2 feature in the layout, nothing is emitted for this value.
                val feature = layoutInfo.a.filterIsInstance<k_2>()
                    .firstOrNull() ?: return
                (target as FlowCollector<Any?>).emit(feature)
            }
            1 -> (target as WorkDispatcher).dispatch(
                state as TaskExecutor,
                value as WorkParams
            )
            2 -> {
                val params = value as ParamStore
                // Throws if the stored value for TermsKeys.key is null or not a String.
                val req = TermsRequest(params.get(TermsKeys.key) as String)
                (target as FlowCollector<Any?>).emit(req)
            }
            else -> applyPremiumState(value as Boolean?)
        }
    }

    /**
     * Only true counts as premium; null and false both take the non-premium path. Any mode other
     * than 3 and 4 drives MainActivity.
     */
    fun applyPremiumState(isPremium: Boolean?) {
        when (mode) {
            3 -> {
                if (isPremium == true) {
                    val activity = target as AssistantActivity
                    activity.adsDisabled = true
                    // The premiumApplied flag lets recreate() run only once while it stays set, so
                    // repeated true emissions do not recreate the activity again.
                    if (!activity.viewModel.premiumApplied) {
                        activity.viewModel.premiumApplied = true
                        activity.recreate()
                    }
                    val layout = state as TabsBinding
                    layout.container.visibility = View.GONE
                    layout.container.invalidate()
                } else {
                    val activity = target as AssistantActivity
                    activity.adsDisabled = false
                    val layout = state as TabsBinding
                    layout.container.visibility = View.VISIBLE
                }
            }
            4 -> {
                if (isPremium == true) {
                    val activity = target as ChatAssistantActivity
                    activity.isPremium = true
                    val layout = state as ChatBinding
                    layout.counterView.show()
                    layout.container.show()
                } else {
                    val activity = target as ChatAssistantActivity
                    activity.isPremium = false
                    val layout = state as ChatBinding
                    layout.counterView.hide()
                    layout.container.hide()
                }
            }
            else -> {
                AppUtils.log("MainActivity__", "check premium, isPremium : " + isPremium)
                if (isPremium == true) {
                    val activity = target as MainActivity
                    activity.isPremium = true
                    val binding = state as MainBinding
                    binding.chatBinding.container.visibility = View.GONE
                    // When subscriptionMenuItem is null its visibility is left unchanged; the same
                    // holds in the non-premium branch.
                    activity.subscriptionMenuItem?.isVisible = false
                    binding.premiumBinding.premiumLayout.visibility = View.GONE
                    binding.chatBinding.subtitleView.show()
                } else {
                    val activity = target as MainActivity
                    activity.isPremium = false
                    val binding = state as MainBinding
                    binding.chatBinding.subtitleView.hide()
                    binding.chatBinding.container.visibility = View.VISIBLE
                    activity.subscriptionMenuItem?.isVisible = true
                    binding.premiumBinding.premiumLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
