package app.assistant

import databinding.ChatBinding
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity

 suspend fun ChatAssistantActivity.collectStateChanges(binding: ChatBinding) {
    // Runs onEnabledChanged for every emission and suspends until the flow completes.
    viewModel.enabledFlow.collect { onEnabledChanged(it, binding) }
}
