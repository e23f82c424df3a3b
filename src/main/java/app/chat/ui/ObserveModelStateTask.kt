/*
 * Feeds every premiumFlow value to a ModelStateCollector for the default-model fragment until
 * collection ends.
 */
package app.chat.ui

import hazel.mobile.chatbotarr.ui.main.DefaultModelFragment
import app.chat.ModelStateCollector

class ObserveModelStateTask(private val fragment: DefaultModelFragment) {
    suspend fun run() {
        fragment.viewModel.value.premiumFlow.collect(ModelStateCollector(fragment, 3))
    }
}
