package app.chat.ui

class UpdateSelectedModelCoroutine(
    private val viewModel: ChatViewModel,
    private val model: String
) {
    suspend fun run() {
        // The model is passed straight through, with no check for empty or blank values.
        viewModel
            .appComponent
            .dataStore
            .updateSelectedModel(model)
    }
}
