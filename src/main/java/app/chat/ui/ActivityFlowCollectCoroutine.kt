package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity

class ActivityFlowCollectCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        val flowState = activity
            .chatViewModel
            .flowState
        // safeCollect hands each flowState value to ProtocolBaseCoroutine while collection lasts.
        safeCollect(
            flowState,
            ProtocolBaseCoroutine(activity)
        )
    }
}
