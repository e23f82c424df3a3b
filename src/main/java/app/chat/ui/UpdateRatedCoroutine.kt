/*
 * Writes the given rated flag to the data store through the view model's app component.
 */
package app.chat.ui

class UpdateRatedCoroutine(
    private val viewModel: ChatViewModel,
    private val rated: Boolean
) {
    suspend fun run() {
        viewModel
            .appComponent
            .dataStore
            .updateIsRated(
                rated
            )
    }
}
