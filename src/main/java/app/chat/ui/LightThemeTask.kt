package app.chat.ui

import androidx.appcompat.app.AppCompatDelegate
import hazel.mobile.chatbotarr.ui.main.ThemeChangeFragment
import kotlinx.coroutines.delay

class LightThemeTask(private val themeMode: Int, private val fragment: ThemeChangeFragment) {
    suspend fun run() {
        // delay takes milliseconds, so the dialog stays up for 300 ms before the theme changes.
        delay(300)
        // Night mode 1 (MODE_NIGHT_NO) is applied only when themeMode is not already 1.
        // fragment.dismiss() runs either way.
        if (themeMode != 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            fragment.viewModel.value.updateAppTheme(1)
        }
        fragment.dismiss()
    }
}
