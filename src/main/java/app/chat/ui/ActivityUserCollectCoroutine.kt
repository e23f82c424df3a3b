/*
 * Feeds the chat view model's GPT-4 purchase flow to an observer bound to the activity.
 */
package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

class ActivityUserCollectCoroutine(
    private val activity: MainActivity
) {
    /**
     * A newer value cancels an unfinished observer call, so slow handling never delays the newest
     * purchase state.
     */
    suspend fun run() {
        val gpt4PurchasedFlow = activity
            .chatViewModel
            .gpt4PurchasedFlow
        // collectLatest hands each gpt4PurchasedFlow value to Gpt4PurchaseObserver while collection lasts.
        @Suppress("UNCHECKED_CAST")
        gpt4PurchasedFlow.collectLatest(
            Gpt4PurchaseObserver(activity, null) as suspend (Any?) -> Unit
        )
    }
}
