package app.chat.ui

import androidx.appcompat.app.AppCompatDelegate
import hazel.mobile.chatbotarr.ui.main.ThemeChangeFragment
import kotlinx.coroutines.delay

class DarkThemeTask(
    private val mode : Int,
    private val fragment: ThemeChangeFragment
) {
    suspend fun run() {
        // Waits 300 before checking the mode, so the theme change happens only after this pause.
        delay(300)
        // mode 2 is applied unless it is already the given mode
        if (mode != 2) {
            // The night mode is set before theme 2 is stored; the light and system tasks do the
            // same with 1 and -1.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            fragment.viewModel.value.updateAppTheme(2)
        }
        // The dialog closes in both cases, even when mode was already 2.
        fragment.dismiss()
    }
}
