/*
 * Keeps the app's settings and flags in one Preferences DataStore, offering each as a Flow of its
 * stored value and each as a suspend setter. Every read maps the shared data flow to one key, so
 * each observer re-emits whenever any key in the file changes and emits null until its own key has
 * been written. Each setter runs its own edit transaction, so two setters never commit together.
 * The premium setter alone also copies its value into default SharedPreferences.
 */
package hazel.mobile.chatbotarr.data

import android.content.Context
import android.preference.PreferenceManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.map

/**
 * All reads and writes below go through this one DataStore file, "chatBotDataStore". It is
 * declared once, at top level: a second DataStore on the same file throws.
 */
private val Context.userPreferencesDataStore by preferencesDataStore(name = "chatBotDataStore")

class DataStoreManager(private val context: Context) {

    // Each key pairs a stored name with a value type. Several property names differ from their
    // stored names (CHAT_REQUEST_COUNT is stored as "request_count"), so changing a stored name
    // leaves values saved under the old name unread.
    object DataStoreKeys {
        val SHOW_ONBOARDING = booleanPreferencesKey(name = "show_onboarding")
        val FIRST_INSTALL = booleanPreferencesKey(name = "first_install")
        val USER_RATE_US = booleanPreferencesKey("user_rate_us")
        val USER_FIRST_REQUEST = booleanPreferencesKey("user_first_request")
        val PREMIUM_USER = booleanPreferencesKey("premium_user")
        val APP_THEME = intPreferencesKey("app_theme")
        val CHAT_REQUEST_COUNT = intPreferencesKey("request_count")
        val LAST_OPEN_TIME = longPreferencesKey("last_app_open_time")
        val GPT_3_MODEL = booleanPreferencesKey("gpt_3_model")
        val GPT_4_MODEL = booleanPreferencesKey("gpt_4_model")
        val CURRENT_SELECTED_MODEL = stringPreferencesKey("current_selected_model")
    }

    /**
     * Emits whether the GPT-3 model has been purchased.
     */

    val observeGPT3ModelPurchased = context.userPreferencesDataStore.data.map {
        // Yields null rather than false before the first write, so collectors must choose their
        // own default.
        it[DataStoreKeys.GPT_3_MODEL]
    }

    /**
     * Emits whether the GPT-4 model has been purchased.
     */

    val observeGPT4ModelPurchased = context.userPreferencesDataStore.data.map {
        it[DataStoreKeys.GPT_4_MODEL]
    }

    // Emits whatever string was last passed to updateSelectedModel, with no check against the
    // purchase flags.
    val observeSelectedModel = context.userPreferencesDataStore.data.map {
        it[DataStoreKeys.CURRENT_SELECTED_MODEL]
    }

    val observeShowOnboarding = context.userPreferencesDataStore.data.map {
        it[DataStoreKeys.SHOW_ONBOARDING]
    }

    val observeFirstInstall = context.userPreferencesDataStore.data.map {
        it[DataStoreKeys.FIRST_INSTALL]
    }

    // Like every flow here, this has no distinct filter, so a write to an unrelated key re-emits
    // the same value.
    val userFirstRequest = context.userPreferencesDataStore.data.map {
        it[DataStoreKeys.USER_FIRST_REQUEST]
    }

    val appTheme = context.userPreferencesDataStore.data.map {
        it[DataStoreKeys.APP_THEME]
    }

    // Reads CHAT_REQUEST_COUNT, the value written by updateQuestionCount.
    val questionCount = context.userPreferencesDataStore.data.map {
        it[DataStoreKeys.CHAT_REQUEST_COUNT]
    }

    // The unit of this Long is whatever the caller of updateLastAppOpenTime supplies.
    val lastAppOpenTime = context.userPreferencesDataStore.data.map {
        it[DataStoreKeys.LAST_OPEN_TIME]
    }

    val premiumUser = context.userPreferencesDataStore.data.map {
        it[DataStoreKeys.PREMIUM_USER]
    }

    val isRated = context.userPreferencesDataStore.data.map {
        it[DataStoreKeys.USER_RATE_US]
    }

    // Overwrites the count rather than adding to it, so a caller that counts must read
    // questionCount and pass the new total, for example 4 after reading 3.
    suspend fun updateQuestionCount(data: Int) {
        context.userPreferencesDataStore.edit { preferences ->
            preferences[DataStoreKeys.CHAT_REQUEST_COUNT] = data
        }
    }

    suspend fun updateUserFirstRequest(data: Boolean) {
        context.userPreferencesDataStore.edit { preferences ->
            preferences[DataStoreKeys.USER_FIRST_REQUEST] = data
        }
    }

    suspend fun updateAppTheme(data: Int) {
        context.userPreferencesDataStore.edit { preferences ->
            preferences[DataStoreKeys.APP_THEME] = data
        }
    }

    suspend fun updateShowOnboarding(data: Boolean) {
        context.userPreferencesDataStore.edit { preferences ->
            preferences[DataStoreKeys.SHOW_ONBOARDING] = data
        }
    }

    suspend fun updateFirstInstall(data: Boolean) {
        context.userPreferencesDataStore.edit { preferences ->
            preferences[DataStoreKeys.FIRST_INSTALL] = data
        }
    }

    suspend fun updateLastAppOpenTime(data: Long) {
        context.userPreferencesDataStore.edit { preferences ->
            preferences[DataStoreKeys.LAST_OPEN_TIME] = data
        }
    }

    suspend fun updatePremiumUser(data: Boolean) {
        context.userPreferencesDataStore.edit { preferences ->
            preferences[DataStoreKeys.PREMIUM_USER] = data
            // Mirror the premium flag into the default shared preferences
            val prefKey = "key_user_premium"
            // This copy lives outside DataStore, so readers of default SharedPreferences see it
            // under the name key_user_premium.
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, without waiting for the DataStore commit.
            sp.edit().putBoolean(prefKey, data).apply()
        }
    }

    suspend fun updateIsRated(data: Boolean) {
        context.userPreferencesDataStore.edit { preferences ->
            preferences[DataStoreKeys.USER_RATE_US] = data
        }
    }

    // The GPT-3 and GPT-4 flags are stored separately and never touch PREMIUM_USER.
    suspend fun updateGPT3ModelPurchased(isPurchased: Boolean) {
        context.userPreferencesDataStore.edit { preferences ->
            preferences[DataStoreKeys.GPT_3_MODEL] = isPurchased
        }
    }

    suspend fun updateGPT4ModelPurchased(isPurchased: Boolean) {
        context.userPreferencesDataStore.edit { preferences ->
            preferences[DataStoreKeys.GPT_4_MODEL] = isPurchased
        }
    }

    // Stores any string given, including an empty one.
    suspend fun updateSelectedModel(model: String) {
        context.userPreferencesDataStore.edit { preferences ->
            preferences[DataStoreKeys.CURRENT_SELECTED_MODEL] = model
        }
    }
}
