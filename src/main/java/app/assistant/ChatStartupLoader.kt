/*
 * Shows the rewarded ad on the main thread when connected; otherwise shows the internet error
 * instead.
 */
package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import extensions.UiHelpers
import kotlinx.coroutines.CoroutineScope

suspend fun ChatAssistantActivity.loadStartup() {
    // Connectivity is checked once, before switching to the main thread.
    if (UiHelpers.isConnected())  withContext(Dispatchers.Main, ShowRewardAdCoroutine(this, null) as suspend CoroutineScope.() -> Unit) else {
        withContext(Dispatchers.Main, InternetErrorCollector(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
