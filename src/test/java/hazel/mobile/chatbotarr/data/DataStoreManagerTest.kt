package hazel.mobile.chatbotarr.data

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreManagerTest {
    @Test
    fun storesAndReadsBackAValue() = runBlocking {
        val store = DataStoreManager(RuntimeEnvironment.getApplication())
        store.updateUserFirstRequest(true)
        assertEquals(true, store.userFirstRequest.first())
        store.updateUserFirstRequest(false)
        assertEquals(false, store.userFirstRequest.first())
    }
}
