package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

class CollectRatedCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        // A null rated value counts as false, so the prompt stays allowed until true is stored.
        val ratedFlow = activity
            .chatViewModel
            .ratedFlow
        // Each stored "rated" value (DataStore) keeps the rate-us prompt from coming again.
        ratedFlow.collectLatest { rated ->
            activity.rateUsShown = rated == true
        }
    }
}
