package app.chat.ui

import androidx.appcompat.app.AppCompatDelegate
import hazel.mobile.chatbotarr.ui.main.ThemeChangeFragment
import v2.ViewUtils

class ThemeApplyTask(private val themeMode: Int, private val fragment: ThemeChangeFragment) {
    suspend fun run() {
        ViewUtils.delay(300)
        // Night mode 1 (MODE_NIGHT_NO) is applied only when themeMode is not already 1.
        // fragment.R() runs either way.
        if (themeMode != 1) {
            AppCompatDelegate.setDefaultNightMode(1)
            fragment.viewModel.selectIndex(1)
        }
        fragment.R()
    }
}
