package app.chat.ui

class RepositoryRefreshCoroutine(
    private val viewModel: ChatViewModel
) {
    /**
     * Delegates to appComponent.refresh and returns nothing to the caller.
     */
    suspend fun run() {
        viewModel.appComponent.addRewardMessages()
    }
}
