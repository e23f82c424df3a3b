package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatAssistantActivity.collectSelectedModel() {
    // collectLatest cancels an unfinished model selection when a newer selected model arrives.
    getChatViewModel().selectedModelFlow.collectLatest(ModelSelectionCollector(this, null) as suspend (Any?) -> Unit)
}
