/*
 * Collects premiumFlow into a PremiumStateCollector built with the activity and binding, so run
 * suspends until that flow completes or is cancelled.
 */
package app.chat.ui

import databinding.ActivityMainBinding
import hazel.mobile.chatbotarr.ui.main.MainActivity
import app.premium.PremiumStateCollector

class CollectPremiumTask(private val activity: MainActivity, private val listener: ActivityMainBinding) {
    suspend fun run() {
        activity.getChatViewModel().premiumFlow.collect(PremiumStateCollector(activity, 5, listener))
    }
}
