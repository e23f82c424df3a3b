package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatAssistantActivity.collectEvents() {
    // A newer event cancels unfinished handling of the previous event, so slow handlers can drop
    // work.
    viewModel.eventFlow.collectLatest { onEvent(it) }
}
