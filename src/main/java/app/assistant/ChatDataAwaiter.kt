package app.assistant

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity

suspend fun ChatAssistantActivity.refreshAfterReward() {
    // The rewarded ad was watched: the free messages grow by the reward count.
    getChatViewModel().appComponent.addRewardMessages()
}
