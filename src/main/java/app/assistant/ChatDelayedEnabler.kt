/*
 * Allows the native ad to be reloaded again three seconds after this is called.
 */
package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.delay

suspend fun ChatAssistantActivity.allowNativeAdReloadAfterDelay() {
    delay(3000)
    getChatViewModel().appComponent.reloadNativeAd = true
}
