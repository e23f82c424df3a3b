/*
 * Saves the show-onboarding flag to the data store; run suspends until that update returns.
 */
package app.chat.ui

class UpdateShowOnboardingCoroutine(
    private val viewModel: ChatViewModel,
    private val showOnBoarding: Boolean
) {
    suspend fun run() {
        viewModel
            .appComponent
            .dataStore
            .updateShowOnboarding(
                showOnBoarding
            )
    }
}
