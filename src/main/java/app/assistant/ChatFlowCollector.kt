package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun ChatAssistantActivity.collectEnabledState() {
    // A missing stored value counts as not premium
    isPremium = getChatViewModel().premiumFlow.first() as Boolean? ?: false

    // With the premium state known, the native ad is loaded (or skipped) on the main thread.
    withContext(Dispatchers.Main, RefreshCollector(this, null) as suspend CoroutineScope.() -> Unit)
}
