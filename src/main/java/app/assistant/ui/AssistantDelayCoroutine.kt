package app.assistant.ui

import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity
import kotlinx.coroutines.delay

internal suspend fun AssistantActivity.allowNativeAdReloadAfterDelay() {
    // The native ad may be reloaded 3 seconds after start, unless the coroutine is cancelled first.
    delay(3000L)
    viewModel.appComponent.reloadNativeAd = true
}
