package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.flow.first

suspend fun ChatAssistantActivity.collectEnabledState() {
    // A missing stored value counts as disabled
    isEnabled = viewModel.enabledFlow.first() ?: false

    // Suspends until updateFlow completes, so code after this call waits for that.
    viewModel.updateFlow.collect { onUpdate(it) }
}
