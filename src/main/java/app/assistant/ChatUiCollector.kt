package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatAssistantActivity.collectUi() {
    // A newer UI state cancels the still-running onUiState for the previous one.
    viewModel.uiFlow.collectLatest { onUiState(it) }
}
