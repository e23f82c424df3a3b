/*
 * Shows an error on the main thread: the internet error when there is no connection, and the API
 * error otherwise.
 */
package app.assistant

import databinding.ChatBinding
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import extensions.UiHelpers
import kotlinx.coroutines.CoroutineScope

suspend fun ChatAssistantActivity.loadSession(binding: ChatBinding) {
    if (UiHelpers.isConnected().not()) {
        withContext(Dispatchers.Main, InternetErrorCoroutine(this, binding, null) as suspend CoroutineScope.() -> Unit)
    }else{
        // The device is connected, so the failure is shown as an API error.
        withContext(Dispatchers.Main, ApiErrorCoroutine(this, binding, null) as suspend CoroutineScope.() -> Unit)
    }


}
