package app.assistant

import databinding.ChatBinding
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.CoroutineScopes

/**
 * Picks the session callback by readiness once; both branches switch to the main thread before
 * touching the binding.
 */
suspend fun ChatAssistantActivity.loadSession(binding: ChatBinding) {
    if (CoroutineScopes.isReady().not()) {
        withContext(Dispatchers.Main) { onSessionNotReady(binding) }
    }else{
        withContext(Dispatchers.Main) { onSessionReady(binding) }
    }


}
