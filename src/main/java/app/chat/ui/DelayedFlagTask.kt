package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.delay

class DelayedFlagTask(private val activity: MainActivity) {
    suspend fun run() {
        delay(3000)
        // reloadNativeAd is set only after delay(3000) returns.
        activity.getChatViewModel().appComponent.reloadNativeAd = true
    }
}
