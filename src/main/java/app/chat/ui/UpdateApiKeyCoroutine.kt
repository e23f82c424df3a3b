package app.chat.ui

class UpdateApiKeyCoroutine(
    private val viewModel: ChatViewModel,
    private val apiKey: String
) {
    suspend fun run() {
        // The key is passed straight through, with no check for empty or blank values.
        viewModel
            .appComponent
            .dataStore
            .updateSelectedModel(apiKey)
    }
}
