package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import extensions.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardAdOrErrorCoroutine(
    private val activity : MainActivity
) {
    suspend fun run() {
        // With a connection the rewarded ad loads (RewardAdCoroutine), without one the user hears
        // of the internet error; both on the main dispatcher.
        if (UiHelpers.isConnected()) {
            // The connection is checked once before choosing; a drop after this point is not
            // noticed here.
            withContext(Dispatchers.Main, RewardAdCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
        } else {
            withContext(Dispatchers.Main, InternetErrorCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
