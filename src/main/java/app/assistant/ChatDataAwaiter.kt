package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity

suspend fun ChatAssistantActivity.awaitData() {
    // Suspends the caller until load returns.
    viewModel.appComponent.refreshState()
}
