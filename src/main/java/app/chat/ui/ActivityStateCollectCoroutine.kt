package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity

class ActivityStateCollectCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        val gpt3PurchasedFlow = activity
            .chatViewModel
            .gpt3PurchasedFlow
        // This uses plain collect, so run suspends until gpt3PurchasedFlow completes or is cancelled.
        @Suppress("UNCHECKED_CAST")
        gpt3PurchasedFlow.collect(
            Gpt3PurchaseObserver(activity, null) as suspend (Any?) -> Unit
        )
    }
}
