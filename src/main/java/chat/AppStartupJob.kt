package chat

import androidx.appcompat.app.AppCompatDelegate
import hazel.mobile.chatbotarr.MyApplication
import hazel.mobile.chatbotarr.data.DataStoreManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.firstValue

class AppStartupJob(private val application: MyApplication) {
    
    suspend fun run() {
        try {
            val dataStore = (application.lazyComponent.value as DataStoreManager).getAppTheme()
            val theme = dataStore.firstValue()
            AppCompatDelegate.setDefaultNightMode(theme ?: 2)
            
            val premiumDataStore = (application.lazyComponent.value as DataStoreManager).getPremiumUser()
            val premiumUser = premiumDataStore.firstValue()
            
            // Only non-premium users get the main-thread initializer
            if (premiumUser == null || !premiumUser) {
                withContext(Dispatchers.Main) {
                    MobileAdsInitializer(application).run()
                }
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
