package hazel.mobile.chatbotarr.ui.start

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import chat.AppComponent
import hazel.mobile.chatbotarr.data.DataStoreManager
import hazel.mobile.chatbotarr.ui.main.MainActivity
import hazel.mobile.chatbotarr.ui.main.language.LanguageActivity
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import hazel.mobile.chatbotarr.Screens
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dataStore: DataStoreManager = GlobalContext.get().get()

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun theSplashRecordsTheOpenAndRoutesFirstRunPremiumAndOthers() {
        // The repository, once started, takes Play Billing's empty purchase list (no Play Store
        // here) as "not premium"; the test's own flags are set after that.
        GlobalContext.get().get<AppComponent>()
        // Waits for the repository's false, so that write cannot land over the flags route() sets.
        waitFor { runBlocking { dataStore.premiumUser.first() }?.takeIf { it == false } }

        // First run: the language screen, whatever the premium flag says.
        val firstRun = route(firstInstall = true, premium = true)
        assertEquals(LanguageActivity::class.java.name, firstRun.component!!.className)
        assertTrue(firstRun.getBooleanExtra("splash_to_lang", false))

        val premium = route(firstInstall = false, premium = true)
        assertEquals(MainActivity::class.java.name, premium.component!!.className)

        val notPremium = route(firstInstall = false, premium = false, checkBack = true)
        assertEquals(SubscriptionActivity::class.java.name, notPremium.component!!.className)
        assertTrue(notPremium.getBooleanExtra("splash_to_sub", false))
    }

    /** Starts the launcher Intent with the stored flags given and returns the Intent the splash starts. */
    private fun route(firstInstall: Boolean, premium: Boolean, checkBack: Boolean = false): Intent {
        // Blocking, so both flags are stored before the splash opens.
        runBlocking {
            dataStore.updateFirstInstall(firstInstall)
            dataStore.updatePremiumUser(premium)
        }
        // Wall time before the open. The recorded open time must be at or after it.
        val opened = System.currentTimeMillis()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, launcher.component!!.className)
        val activity = Screens.open(StartActivity::class.java, launcher).get()
        // Uptime when the screen is shown. waitFor() advances the looper clock, so a delay shows
        // up in uptimeMillis.
        val shown = SystemClock.uptimeMillis()
        if (checkBack) {
            // The splash's own callback takes back: it neither finishes the splash nor stops its route.
            assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())
            activity.onBackPressedDispatcher.onBackPressed()
        }
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        if (premium && !firstInstall) {
            // The premium path waits its short delay before it moves on.
            assertTrue(SystemClock.uptimeMillis() - shown >= 3000)
        }
        assertTrue(activity.isFinishing)
        // The splash starts exactly one screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        // takeIf() keeps waitFor() polling until the stored time is at or after the open.
        assertTrue(waitFor { runBlocking { dataStore.lastAppOpenTime.first() }?.takeIf { it >= opened } } >= opened)
        return started
    }

    /** Runs the main looper (moving its clock on) until [what] gives a value. */
    private fun <T> waitFor(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }
}
