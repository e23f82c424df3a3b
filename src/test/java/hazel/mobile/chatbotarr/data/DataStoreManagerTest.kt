package hazel.mobile.chatbotarr.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoreManagerTest {
    @Test
    fun storesAndReadsBackAValue() = runBlocking {
        val store = DataStoreManager(RuntimeEnvironment.getApplication())
        // True then false, so each read shows the stored value rather than a default of either.
        store.updateUserFirstRequest(true)
        assertEquals(true, store.userFirstRequest.first())
        store.updateUserFirstRequest(false)
        assertEquals(false, store.userFirstRequest.first())
    }
}
