/*
 * Stores the chosen theme id in the data store through the view model's app component.
 */
package app.chat.ui

class UpdateAppThemeCoroutine(
    private val viewModel: ChatViewModel,
    private val themeId: Int
) {
    suspend fun run() {
        viewModel
            .appComponent
            .dataStore
            .updateAppTheme(
                themeId
            )
    }
}
