/*
 * Runs the billing code under Robolectric, where Play Billing has no store to connect to. The
 * first test drives the BillingManager from Koin through onCreate and onDestroy and checks that
 * nothing becomes ready or purchased. The second stores a premium flag and waits for the
 * repository to clear it.
 */
package app.billing

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import chat.AppComponent
import hazel.mobile.chatbotarr.data.DataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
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
        // Idling the main looper runs whatever onCreate posted before the checks read the state.
        shadowOf(Looper.getMainLooper()).idle()

        // No Play Store here: the client never becomes ready and no purchase appears.
        assertFalse(billing.billingClient.isReady)
        assertTrue(billing.productQueryHelper.value.isEmpty())
        // assertNotEquals(true) passes both for false and for no stored value.
        assertNotEquals(true, DataStoreManager(app).premiumUser.first())

        billing.onDestroy(ProcessLifecycleOwner.get())
    }

    @Test
    fun noPurchasesRevokeAStoredPremium() = runBlocking {
        val store = GlobalContext.get().get<DataStoreManager>()
        store.updatePremiumUser(true)
        // The repository processes the purchases Play Billing reports: none here.
        GlobalContext.get().get<AppComponent>()
        // Waits up to ten seconds for the flag to become false, failing with a timeout otherwise;
        // the selected model must then read gpt-3.5-turbo.
        withTimeout(10_000) { store.premiumUser.first { it == false } }
        assertEquals("gpt-3.5-turbo", store.observeSelectedModel.first())
    }
}
