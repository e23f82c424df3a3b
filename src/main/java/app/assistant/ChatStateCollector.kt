package app.assistant

import app.premium.PremiumStateCollector
import databinding.ChatBinding
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity

 suspend fun ChatAssistantActivity.collectPremiumState(binding: ChatBinding) {
    // Hands every premium state to PremiumStateCollector and suspends until the flow completes.
    getChatViewModel().premiumFlow.collect(PremiumStateCollector(this, 4, binding))
}
