package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatAssistantActivity.collectUi() {
    // A newer GPT-4 purchase flag cancels the still-running handling of the previous one.
    getChatViewModel().gpt4PurchasedFlow.collectLatest(Gpt4PurchaseCollector(this, null) as suspend (Any?) -> Unit)
}
