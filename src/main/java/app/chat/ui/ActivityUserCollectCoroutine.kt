package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity

class ActivityUserCollectCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        val userFlow = activity
            .chatViewModel
            .userFlow
        // safeCollect hands each userFlow value to Gpt4PurchaseObserver while collection lasts.
        safeCollect(
            userFlow,
            Gpt4PurchaseObserver(activity)
        )
    }
}
