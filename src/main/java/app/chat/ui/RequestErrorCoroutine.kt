package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import databinding.ActivityMainBinding
import extensions.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestErrorCoroutine
    (
        private val activity: MainActivity,
        private val binding: ActivityMainBinding
    )
{
    suspend fun run() {
        // Without a connection the request failed for that reason (internet error); otherwise the
        // API answered with an error.
        if (!UiHelpers.isConnected()) {
            // Both blocks are built with a null completion that withContext replaces; the early
            // return keeps the API error from also showing.
            withContext(Dispatchers.Main, InternetErrorDialogCoroutine(activity, binding, null) as suspend CoroutineScope.() -> Any?)
            return
        }
        withContext(Dispatchers.Main, ApiErrorCoroutine(activity, binding, null) as suspend CoroutineScope.() -> Any?)
    }
}
