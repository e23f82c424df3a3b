package hazel.mobile.chatbotarr.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun servesTheAppDefaults() {
        // What app/di registers as the remote-config holder.
        val config = RemoteConfig.INSTANCE.createConfigSettings()
        // Tests starting from 5 free messages rely on this default.
        assertEquals(5L, config.getLong(RemoteConfig.INITIAL_MESSAGE_COUNT))
        assertEquals(2L, config.getLong(RemoteConfig.REWARD_MESSAGE_COUNT))
        assertEquals(1L, config.getLong(RemoteConfig.BACKPRESS_INTER_COUNT))
        assertTrue(config.getBoolean(RemoteConfig.SHOW_NATIVE_KEY))
        assertFalse(config.getBoolean(RemoteConfig.SHOW_MAIN_NATIVE))
    }
}
