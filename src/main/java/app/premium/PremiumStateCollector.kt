/*
 * Receives premium flags from a flow and updates the ad and subscription UI of one screen to
 * match. emit casts each value to Boolean? and hands it to applyPremiumState. That method branches
 * first on mode and then on whether the flag is exactly true. The target and the binding are held
 * untyped and cast only inside each branch, so the same class serves all three screens.
 */
package app.premium

import android.view.View
import databinding.ActivityMainBinding
import databinding.ChatBinding
import databinding.TabsBinding
import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import utils.AppUtils
import views.hide
import views.show

// Applies the premium flag to a screen; mode selects the screen: 3 assistants, 4 assistant chat,
// any other the main chat.
class PremiumStateCollector(
    val target: Any,
    val mode: Int,
    val screenBinding: Any,
) : FlowCollector<Any?> {

    /**
     * The value is the premium flag; pairing a mode with the wrong target or binding type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        applyPremiumState(value as Boolean?)
    }

    /**
     * Only an exact true counts as premium, so both false and null take the branch that shows ads
     * and turns the premium flag off.
     */
    fun applyPremiumState(isPremium: Boolean?) {
        when (mode) {
            3 -> {
                if (isPremium == true) {
                    val activity = target as AssistantActivity
                    activity.adsDisabled = true
                    // premiumApplied is set before recreate, so recreate runs at most once for as
                    // long as that view model keeps the flag. Later true emissions only re-apply
                    // the visibility changes.
                    if (!activity.viewModel.premiumApplied) {
                        activity.viewModel.premiumApplied = true
                        activity.recreate()
                    }
                    val layout = screenBinding as TabsBinding
                    layout.container.visibility = View.GONE
                    layout.container.invalidate()
                } else {
                    val activity = target as AssistantActivity
                    activity.adsDisabled = false
                    val layout = screenBinding as TabsBinding
                    layout.container.visibility = View.VISIBLE
                }
            }
            // The assistant chat screen hides or shows tvYou together with the ad container, so
            // the two always switch as a pair.
            4 -> {
                if (isPremium == true) {
                    val activity = target as ChatAssistantActivity
                    activity.isPremium = true
                    val layout = screenBinding as ChatBinding
                    layout.tvYou.hide()
                    layout.adContainer.hide()
                } else {
                    val activity = target as ChatAssistantActivity
                    activity.isPremium = false
                    val layout = screenBinding as ChatBinding
                    layout.tvYou.show()
                    layout.adContainer.show()
                }
            }
            else -> {
                // Logs every incoming flag, null included, before the branch on it.
                AppUtils.log("MainActivity__", "check premium, isPremium : " + isPremium)
                if (isPremium == true) {
                    val activity = target as MainActivity
                    activity.isPremium = true
                    val binding = screenBinding as ActivityMainBinding
                    binding.content.adContainer.visibility = View.GONE
                    // The ?. call skips the menu item while it is null, and the other views in
                    // this branch are still updated.
                    activity.subscriptionMenuItem?.isVisible = false
                    binding.drawerMenu.clPremium.visibility = View.GONE
                    // tvModel4 moves the opposite way to the ad views: it is shown only for
                    // premium and hidden otherwise.
                    binding.content.tvModel4.show()
                } else {
                    val activity = target as MainActivity
                    activity.isPremium = false
                    val binding = screenBinding as ActivityMainBinding
                    binding.content.tvModel4.hide()
                    binding.content.adContainer.visibility = View.VISIBLE
                    activity.subscriptionMenuItem?.isVisible = true
                    binding.drawerMenu.clPremium.visibility = View.VISIBLE
                }
            }
        }
    }
}
