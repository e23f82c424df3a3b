package app.assistant.ui

import databinding.TabsBinding
import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity

internal suspend fun AssistantActivity.AssistantStateCollector(binding: TabsBinding){
    // Suspends while isPremium keeps emitting; each value is discarded.
    viewModel.isPremium.collect {
    }
}
