package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

class ObserveUiStateTask(private val activity: MainActivity) {
    suspend fun run() {
        val showLoading = MainActivity.isInterAdBlocked
        // collectLatest cancels a still-running SelectedModelObserver when a newer temperature
        // value arrives.
        activity.getChatViewModel().temperature.collectLatest { value ->
            SelectedModelObserver(activity).run(value)
        }
    }
}
