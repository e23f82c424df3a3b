/*
 * Preloads a rewarded ad on the main thread, but only when UiHelpers.isConnected() reports a
 * connection; otherwise run returns without doing anything.
 */
package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import extensions.UiHelpers
import kotlinx.coroutines.CoroutineScope

class CheckConnectionTask(private val activity: MainActivity) {
    suspend fun run() {
        if (!UiHelpers.isConnected()) return
        withContext(Dispatchers.Main, PreloadRewardAdCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
    }
}
