package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.CoroutineScopes

/**
 * Reads readiness once and runs exactly one of the two callbacks on the main thread.
 */
suspend fun ChatAssistantActivity.loadStartup() {
    if (CoroutineScopes.isReady())  withContext(Dispatchers.Main) { onReady() } else {
        withContext(Dispatchers.Main) { onNotReady() }
    }
}
