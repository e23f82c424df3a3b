package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

class ActivityUserCollectCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        val userFlow = activity
            .chatViewModel
            .userFlow
        // collectLatest hands each userFlow value to Gpt4PurchaseObserver while collection lasts.
        @Suppress("UNCHECKED_CAST")
        userFlow.collectLatest(
            Gpt4PurchaseObserver(activity, null) as suspend (Any?) -> Unit
        )
    }
}
