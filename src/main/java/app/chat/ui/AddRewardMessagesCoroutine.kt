package app.chat.ui

class AddRewardMessagesCoroutine(
    private val viewModel: ChatViewModel
) {
    /**
     * Delegates to appComponent.addRewardMessages and returns nothing to the caller.
     */
    suspend fun run() {
        // No dispatcher is chosen here, so addRewardMessages runs in the caller's context.
        viewModel.appComponent.addRewardMessages()
    }
}
