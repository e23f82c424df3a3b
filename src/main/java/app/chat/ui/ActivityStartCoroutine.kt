package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityStartCoroutine(
    private val activity : MainActivity
) {
    suspend fun run() {
        // Premium users get RewardAdCoroutine and others get InternetErrorCoroutine, both on the
        // main dispatcher.
        if (CoroutineScopes.isPremium) {
            withContext(Dispatchers.Main) { RewardAdCoroutine(activity).run() }
        } else {
            withContext(Dispatchers.Main) { InternetErrorCoroutine(activity).run() }
        }
    }
}
