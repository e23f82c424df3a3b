package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

class CollectSelectedModelTask(private val activity: MainActivity) {
    /**
     * A fresh SelectedModelObserver is built for each value, so no state carries over between
     * model changes.
     */
    suspend fun run() {
        // collectLatest cancels a still-running SelectedModelObserver when a newer model
        // value arrives.
        activity.getChatViewModel().selectedModelFlow.collectLatest { value ->
            @Suppress("UNCHECKED_CAST")
            (SelectedModelObserver(activity, null) as suspend (Any?) -> Any?).invoke(value)
        }
    }
}
