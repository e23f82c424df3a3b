/*
 * Loads the saved theme and premium flag once, applies the theme as the global night mode, and
 * runs MobileAdsInitializer on the main dispatcher for users not stored as premium; exceptions are
 * printed and swallowed.
 */
package chat

import androidx.appcompat.app.AppCompatDelegate
import hazel.mobile.chatbotarr.MyApplication
import hazel.mobile.chatbotarr.data.DataStoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class AppStartupJob(private val application: MyApplication) {
    
    suspend fun run() {
        try {
            val themeFlow = (application.dataStore as DataStoreManager).appTheme
            val theme = themeFlow.first()
            // With no stored theme, the null falls back to MODE_NIGHT_YES, so dark mode is the
            // default.
            AppCompatDelegate.setDefaultNightMode(theme ?: AppCompatDelegate.MODE_NIGHT_YES)
            
            val premiumDataStore = (application.dataStore as DataStoreManager).premiumUser
            val premiumUser = premiumDataStore.first()
            
            // Only non-premium users get the main-thread initializer
            if (premiumUser == null || !premiumUser) {
                withContext(Dispatchers.Main, MobileAdsInitializer(application, null) as suspend CoroutineScope.() -> Unit)
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
