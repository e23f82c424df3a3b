package app.assistant.ui

import app.premium.PremiumStateCollector
import databinding.TabsBinding
import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity

internal suspend fun AssistantActivity.collectPremiumState(binding: TabsBinding){
    // Suspends while the premium flag keeps emitting; each value hides or shows the ads.
    viewModel.stateFlow.collect(PremiumStateCollector(this, 3, binding))
}
