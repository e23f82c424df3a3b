/*
 * After a 300 ms pause, switches the app to follow the system night mode, saves theme value -1
 * through the view model and dismisses the fragment.
 */
package app.chat.ui

import androidx.appcompat.app.AppCompatDelegate
import hazel.mobile.chatbotarr.ui.main.ThemeChangeFragment
import kotlinx.coroutines.delay

class SystemThemeTask(private val fragment: ThemeChangeFragment) {
    suspend fun run() {
        delay(300)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        fragment.viewModel.value.updateAppTheme(-1)
        fragment.dismiss()
    }
}
