/*
 * Opens MainActivity in Robolectric with a local chat-completions server's URL and key in the
 * default preferences. It drives the screen's dialogs with the shared steps click, idle, waitFor
 * and shown. It then checks the effects on the Koin-provided AppComponent, the DataStore, the
 * Message table and the intents the activity starts. askAtTheLimit() is the usual way in: it sets
 * the free-message counter to zero and sends a question, so PremiumFragment opens. Unlike
 * MainActivityTest, setup neither resets MainActivity's static flags nor waits for a conversation
 * id, only for the counter to load.
 */
package hazel.mobile.chatbotarr.ui.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import chat.AppComponent
import chat.ChatCompletionApi
import chatbot.ai.chat.openai.aiassitantapp.R
import chatserver.ChatCompletionsServer
import com.willy.ratingbar.ScaleRatingBar
import hazel.mobile.chatbotarr.ConvDB
import hazel.mobile.chatbotarr.data.DataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import hazel.mobile.chatbotarr.Screens
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * The main screen's dialogs, from MainActivity as StartActivity opens it: the premium dialog at
 * the free-message limit (job 7), the theme dialog (job 10), rate us (job 11), back with the
 * exit dialog (job 12) and the purchase-success message (job 13).
 */
@RunWith(RobolectricTestRunner::class)
class MainDialogsTest {
    /**
     * Started in start() for the base URL written to the preferences, stopped after each test.
     */
    private val server = ChatCompletionsServer("test-key")
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var repository: AppComponent
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun start() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(ChatCompletionApi.BASE_URL, server.start())
            .putString(ChatCompletionApi.API_KEY, "test-key")
            .commit()
        repository = GlobalContext.get().get()
        controller = Screens.open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // Tests read and overwrite messageCount, so setup waits until it has loaded (is non-null).
        waitFor { repository.messageCount.value != null }
    }

    @After
    fun stop() {
        server.stop()
        Screens.closeAll()
    }

    @Test
    fun atTheLimitThePremiumDialogOpensAndWatchingAnAdFindsNone() {
        askAtTheLimit()
        // At the limit the question is not stored.
        assertEquals(0L, storedMessages())

        // "Watch ad": the rewarded ad does not fill, the loading dialog closes and says so.
        click(premiumDialog().requireView().findViewById(R.id.view_watch_ad))
        // Polls until the failure text shows; by then neither the premium dialog nor the loading
        // dialog is shown.
        waitFor { findText(activity.getString(R.string.failed_to_load_ad)) != null }
        assertNull(shown<PremiumFragment>())
        assertNull(shown<RewardAdLoadingDialogFragment>())
        // No reward was granted, so the counter stays 0.
        assertEquals(0, repository.messageCount.value)
    }

    @Test
    fun getUnlimitedLeavesTheUserUnpaid() {
        askAtTheLimit()

        click(premiumDialog().requireView().findViewById(R.id.view_get_unlimited))
        idle()

        // Billing answers that it is unavailable: no purchase, the user stays on the free plan.
        assertNull(shown<PremiumFragment>())
        // premiumUser may be null; assertNotEquals(true, …) accepts null as well as false.
        assertNotEquals(true, runBlocking { dataStore().premiumUser.first() })
        assertFalse(activity.isPremium)
        // Closing the dialog sends nothing either.
        assertEquals(0L, storedMessages())
    }

    @Test
    fun theTermsPanelAndTheTermsAndPrivacyLinks() {
        askAtTheLimit()
        // One view is reused across the clicks, since the dialog stays open until the second
        // cross.
        val view = premiumDialog().requireView()
        val offer = view.findViewById<View>(R.id.terms_cl)!!
        val terms = view.findViewById<View>(R.id.unlock_tv)!!

        click(view.findViewById(R.id.tv_terms_subscription))
        // Terms swaps the panels: terms_cl is hidden and unlock_tv is shown.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(offer.visibility, terms.visibility))
        // The cross closes the panel first, and only then the dialog.
        click(view.findViewById(R.id.iv_cross))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(offer.visibility, terms.visibility))
        assertNotNull(shown<PremiumFragment>())

        // Each link starts an ACTION_VIEW for the URL from the string resources; startedView()
        // takes and checks that intent.
        click(view.findViewById(R.id.tv_terms_use))
        assertEquals(Uri.parse(activity.getString(R.string.terms_url)), startedView())
        click(view.findViewById(R.id.tv_privacy))
        assertEquals(Uri.parse(activity.getString(R.string.privacy_url)), startedView())

        // With the panel already closed, the cross dismisses the dialog.
        click(view.findViewById(R.id.iv_cross))
        assertNull(shown<PremiumFragment>())
    }

    @Test
    fun theThemeDialogSetsTheNightModeAndStoresIt() {
        // The app starts dark (its default); an option already in force is not applied again.
        for ((option, mode) in listOf(R.id.tv_light to 1, R.id.tv_dark to 2, R.id.tv_default to -1)) {
            // Each round opens the dialog anew from tv_theme, because choosing an option closes
            // it.
            click(activity.findViewById(R.id.tv_theme))
            val dialog = shown<ThemeChangeFragment>()
            assertNotNull(dialog)
            click(dialog!!.requireView().findViewById(option))
            // One second of looper time, then polling until the DataStore's appTheme holds the
            // chosen mode.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            waitFor { runBlocking { dataStore().appTheme.first() } == mode }

            // The chosen value is set process-wide through AppCompatDelegate and stored, the same
            // in both places.
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
            assertEquals(mode, runBlocking { dataStore().appTheme.first() })
            assertNull(shown<ThemeChangeFragment>())
        }
    }

    @Test
    fun rateUsSendsLowRatingsToFeedbackAndFiveStarsToTheStore() {
        // Three stars start a mailto ACTION_SENDTO intent for feedback.
        rate(3f)
        val feedback = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto", feedback.data?.scheme)
        // The rating is marked as given even for a low rating.
        waitFor { runBlocking { dataStore().isRated.first() } == true }
        assertNull(shown<RateUsFragment>())

        // Five stars open the store's market URI for this package in the store app; isRated stays
        // true.
        rate(5f)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=" + activity.packageName), store.data)
        assertEquals("com.android.vending", store.`package`)
        assertEquals(true, runBlocking { dataStore().isRated.first() })
        assertNull(shown<RateUsFragment>())
    }

    @Test
    fun backClosesTheDrawerThenAsksAndExitFinishes() {
        // The binding's root is the DrawerLayout; it is opened without animation.
        val drawer = activity.binding.root as DrawerLayout
        drawer.openDrawer(GravityCompat.START, false)
        idle()

        // The first back only closes the drawer: no exit dialog, and the activity is not
        // finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertNull(shown<ExitFragment>())
        assertFalse(activity.isFinishing)

        // The second back, with the drawer closed, shows ExitFragment; its exit button finishes
        // the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val exit = shown<ExitFragment>()
        assertNotNull(exit)
        click(exit!!.requireView().findViewById(R.id.btn_exit))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPurchaseShowsItsSnackbarAndResets() {
        // What the purchase job posts once a purchase is acknowledged (billing here completes none).
        repository.purchaseAcknowledged.value = true
        // The success text appears, and afterwards the flag is set back to false.
        waitFor { findText(activity.getString(R.string.purchased_success)) != null }
        waitFor { repository.purchaseAcknowledged.value == false }
    }

    /** Free messages used up (the app's own count), then a question: the premium dialog opens. */
    private fun askAtTheLimit() {
        // Zero free messages; idle() lets the activity observe the new value before the send.
        repository.messageCount.value = 0
        idle()
        activity.findViewById<EditText>(R.id.et_send)!!.setText("What is Kotlin?")
        click(activity.findViewById(R.id.iv_send))
        // A send at the limit opens PremiumFragment instead of sending.
        assertNotNull(shown<PremiumFragment>())
    }

    private fun premiumDialog() = shown<PremiumFragment>()!!

    /** Opens rate us from the drawer, gives the stars and submits. */
    private fun rate(stars: Float) {
        click(activity.findViewById(R.id.tv_rate))
        val dialog = shown<RateUsFragment>()
        assertNotNull(dialog)
        // The rating is set on the bar directly rather than by touch.
        dialog!!.requireView().findViewById<ScaleRatingBar>(R.id.rating_bar)!!.rating = stars
        click(dialog.requireView().findViewById(R.id.btn_rate_us))
    }

    /**
     * Takes the next started intent, checks that it is ACTION_VIEW and returns its URI.
     */
    private fun startedView(): Uri? {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.data
    }

    private fun dataStore(): DataStoreManager = GlobalContext.get().get()

    /**
     * Counts every Message row across all conversations.
     */
    private fun storedMessages(): Long = GlobalContext.get().get<ConvDB>().openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM Message").use { it.moveToFirst(); it.getLong(0) }

    private inline fun <reified T : DialogFragment> shown(): T? = activity.shown()

    private fun findText(text: String) = findText(text, activity.window.decorView)

    /** Runs the drawer's slide to its end, as the frames drawn on a device do. */
    private fun settle(drawer: DrawerLayout) = repeat(10) {
        // Each round runs 100 ms of looper time and then lets computeScroll move the drawer along
        // its scroller; ten rounds cover one second.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        drawer.computeScroll()
    }
}
