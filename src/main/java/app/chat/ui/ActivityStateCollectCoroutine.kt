package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity

class ActivityStateCollectCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        val stateFlow = activity
            .chatViewModel
            .stateFlow
        // This uses plain collect, so run suspends until stateFlow completes or is cancelled.
        @Suppress("UNCHECKED_CAST")
        stateFlow.collect(
            Gpt3PurchaseObserver(activity, null) as suspend (Any?) -> Unit
        )
    }
}
