package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import v2.ViewUtils

class DelayedFlagTask(private val activity: MainActivity) {
    suspend fun run() {
        ViewUtils.delay(3000)
        val showLoading = MainActivity.isInterAdBlocked
        // reloadNativeAd is set only after ViewUtils.delay(3000) returns.
        activity.getChatViewModel().appComponent.reloadNativeAd = true
    }
}
