package app.billing

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import hazel.mobile.chatbotarr.data.DataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    @Test
    fun connectsAndLeavesTheAppUnpaid() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The app's own instance, connected by its lifecycle hook.
        val billing = GlobalContext.get().get<BillingManager>()
        billing.onCreate(ProcessLifecycleOwner.get())
        shadowOf(Looper.getMainLooper()).idle()

        // No Play Store here: the client never becomes ready and no purchase appears.
        assertFalse(billing.billingClient.isReady)
        assertTrue(billing.productQueryHelper.value.isEmpty())
        assertNotEquals(true, DataStoreManager(app).premiumUser.first())

        billing.onDestroy(ProcessLifecycleOwner.get())
    }
}
