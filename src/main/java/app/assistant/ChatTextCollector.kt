package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatAssistantActivity.collectText() {
    // collectLatest cancels an unfinished onText when newer text arrives.
    viewModel.textFlow.collectLatest { onText(it) }
}
