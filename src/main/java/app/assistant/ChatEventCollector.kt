package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatAssistantActivity.collectEvents() {
    // A newer GPT-3.5 purchase flag cancels unfinished handling of the previous one.
    getChatViewModel().gpt3PurchasedFlow.collectLatest(PurchaseStateCoroutine(this, null) as suspend (Any?) -> Unit)
}
