package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity

/**
 * The view model is looked up on each run, not at construction.
 */
class AddRewardMessagesTask(private val activity: MainActivity) {
    suspend fun run() {
        // No dispatcher switch is made, so addRewardMessages runs in the caller's coroutine context.
        activity.getChatViewModel().appComponent.addRewardMessages()
    }
}
