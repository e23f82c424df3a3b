package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import app.emoji.EmojiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityLoadCoroutine
    (
        private val activity: MainActivity,
        private val binding: EmojiData
    )
{
    suspend fun run() {
        // Free users return after the free loader, so the premium loader runs only when isPremium
        // is true.
        if (!CoroutineScopes.isPremium) {
            withContext(Dispatchers.Main) { ActivityLoadFreeCoroutine(activity, binding).run() }
            return
        }
        withContext(Dispatchers.Main) { ActivityLoadPremiumCoroutine(activity, binding).run() }
    }
}
