package hazel.mobile.chatbotarr.ui.subscription

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.startup.InitializationProvider
import app.billing.BillingManager
import app.dorbeza.DorbeZaViewHolder
import chat.AppComponent
import chatbot.ai.chat.openai.aiassitantapp.R
import com.android.billingclient.api.ProductDetails
import hazel.mobile.chatbotarr.data.DataStoreManager
import hazel.mobile.chatbotarr.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import hazel.mobile.chatbotarr.Screens
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dataStore: DataStoreManager = GlobalContext.get().get()
    private val billing: BillingManager = GlobalContext.get().get()

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun fromTheSplashItShowsThePlansAndTheCrossOpensTheMainScreen() {
        // The Intent the splash starts for a user who is not premium.
        runBlocking { dataStore.updatePremiumUser(false) }
        // Without a product the prices below show the "----/" placeholder.
        val screen = open(Intent(app, SubscriptionActivity::class.java).putExtra("splash_to_sub", true))
        val binding = screen.binding!!

        // No Play Store here: no products, so the prices show their placeholders.
        assertEquals(View.VISIBLE, binding.tvModel35.visibility)
        assertEquals(View.VISIBLE, binding.tvModel4.visibility)
        for (card in listOf(binding.clWeekly, binding.clMonthly, binding.clYearly)) assertEquals(View.VISIBLE, card.visibility)
        for (price in listOf(binding.tvWeeklyPrice, binding.tvMonthlyPrice, binding.tvYearlyPrice)) assertEquals("----/", price.text.toString())
        assertEquals(app.getString(R.string.subscribe_now), binding.tvSubscribe.text.toString())
        // The endless feature list shows its rows and moves on by itself.
        assertEquals(Int.MAX_VALUE, binding.rvFeatures.adapter!!.itemCount)
        assertEquals(app.getString(R.string.sub_feature_unlimited), row(screen, 0))
        // The cross shows after its delay.
        assertEquals(View.INVISIBLE, binding.ivCross.visibility)
        // Two seconds covers the cross's delay and gives the feature list time to scroll.
        idle(2000)
        assertEquals(View.VISIBLE, binding.ivCross.visibility)
        assertTrue((binding.rvFeatures.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0)

        binding.ivCross.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Back does the same; opened from the main screen it only closes.
        val fromSplash = open(Intent(app, SubscriptionActivity::class.java).putExtra("splash_to_sub", true))
        fromSplash.onBackPressedDispatcher.onBackPressed()
        assertTrue(fromSplash.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(fromSplash).nextStartedActivity.component!!.className)
        val fromMain = open(Intent(app, SubscriptionActivity::class.java))
        fromMain.onBackPressedDispatcher.onBackPressed()
        assertTrue(fromMain.isFinishing)
        assertNull(shadowOf(fromMain).nextStartedActivity)
    }

    @Test
    fun theModelTabsAndThePlanCardsChangeTheTexts() {
        val screen = open(Intent(app, SubscriptionActivity::class.java))
        val binding = screen.binding!!
        // postValue() delivers on the main looper, so the prices are polled for below.
        postProducts()
        // "$4.00" is shown as "$4/": a ".00" is dropped.
        waitFor { binding.tvWeeklyPrice.text.toString().takeIf { it == "$4/" } }
        // 1100 ms, past the one-second guard the screens keep between taps.
        idle(1100)

        // GPT-3.5: prices without ".00", the yearly saving against four months, and the monthly
        // plan's trial read from its free phase (whatever the store calls it).
        assertEquals("$9.99/", binding.tvMonthlyPrice.text.toString())
        assertEquals("$29.99/", binding.tvYearlyPrice.text.toString())
        // 29.99 against four months at 9.99 (39.96) saves 24.95%, shown as 24, so the percentage
        // is cut down to a whole number. GPT-4: 60 against 80 is 25%.
        assertEquals(app.getString(R.string.save) + " 24%", binding.tvSaveYearly.text.toString())
        // The "7" comes from the P1W phase priced at 0, not from its name "Gratis".
        assertEquals(app.getString(R.string.days_free_trial, "7"), binding.tvSubscribe.text.toString())
        assertEquals(app.getString(R.string.power_by_gpt_3), row(screen, 2))

        // The GPT-4 tab swaps the plan family and the "powered by" line. The 3.5 monthly trial
        // (a one-week phase) did not become a GPT-4 weekly price.
        binding.tvModel4.performClick()
        idle(100)
        // There is no GPT-4 weekly product, so that price keeps its placeholder.
        assertEquals("----/", binding.tvWeeklyPrice.text.toString())
        assertEquals("$20/", binding.tvMonthlyPrice.text.toString())
        assertEquals("$60/", binding.tvYearlyPrice.text.toString())
        assertEquals(app.getString(R.string.save) + " 25%", binding.tvSaveYearly.text.toString())
        assertEquals(app.getString(R.string.subscribe_now), binding.tvSubscribe.text.toString())
        assertEquals(app.getString(R.string.power_by_gpt_4), row(screen, 2))

        // A card is highlighted and sets the button's text.
        binding.clYearly.performClick()
        assertEquals(View.VISIBLE, binding.tvSaveYearly.visibility)
        assertEquals(View.GONE, binding.tvSaveMonthly.visibility)
        assertEquals(app.getString(R.string.subscribe_now), binding.tvSubscribe.text.toString())
        binding.tvModel35.performClick()
        binding.clMonthly.performClick()
        assertEquals(View.VISIBLE, binding.tvSaveMonthly.visibility)
        assertEquals(View.GONE, binding.tvSaveYearly.visibility)
        // The 3.5 monthly card offers the trial, so the button names its 7 days.
        assertEquals(String.format(app.getString(R.string.start_trial), "7"), binding.tvSubscribe.text.toString())
        binding.clWeekly.performClick()
        assertEquals(View.VISIBLE, binding.tvHot.visibility)
        assertEquals(app.getString(R.string.subscribe_now), binding.tvSubscribe.text.toString())
    }

    @Test
    fun buyingLeavesTheUserUnpaid() {
        // As on a device, the process lifecycle starts billing's connection.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val screen = open(Intent(app, SubscriptionActivity::class.java))
        val binding = screen.binding!!
        idle(1100)

        // No product known: the button does nothing.
        binding.btnContinue.performClick()
        idle(100)
        assertFalse(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)

        // The product known: the purchase flow is built and launched; Play Billing answers
        // that it is unavailable, so the user stays unpaid and the screen stays.
        postProducts()
        waitFor { binding.tvMonthlyPrice.text.toString().takeIf { it == "$9.99/" } }
        idle(1100)
        binding.btnContinue.performClick()
        // Half a second for billing's answer to arrive before the checks.
        idle(500)
        assertFalse(screen.isFinishing)
        assertNotEquals(true, runBlocking { dataStore.premiumUser.first() })
    }

    @Test
    fun theTermsAndPrivacyLinksOpenTheirOwnPages() {
        // The GPT-4 extra does not change where either link leads.
        val screen = open(Intent(app, SubscriptionActivity::class.java).putExtra("key_gpt_model", "gpt-4"))
        val binding = screen.binding!!
        idle(1100)

        binding.tvTerms.performClick()
        val terms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(Uri.parse(app.getString(R.string.terms_url)), terms.data)

        binding.tvPrivacy.performClick()
        val privacy = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(Uri.parse(app.getString(R.string.privacy_url)), privacy.data)
        assertNotEquals(terms.data, privacy.data)
    }

    @Test
    fun theMainScreenAppliesThePremiumFlag() {
        // As on a device, the startup provider starts WorkManager and the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // The repository first records that Play Billing reports no purchase.
        GlobalContext.get().get<AppComponent>()
        // Waits up to 10 s for the repository's false, so it cannot overwrite the true set next.
        runBlocking { withTimeout(10_000) { dataStore.premiumUser.first { it == false } } }
        runBlocking { dataStore.updatePremiumUser(true) }

        val main = Screens.open(MainActivity::class.java, Intent(app, MainActivity::class.java)).get()
        val binding = main.binding!!
        // The main screen reads the stored flag while it is open, so it is polled for.
        waitFor { main.isPremium.takeIf { it } }
        idle(100)
        assertEquals(View.GONE, binding.content.adContainer.visibility)
        assertEquals(View.GONE, binding.drawerMenu.clPremium.visibility)
        assertNotNull(main.subscriptionMenuItem)
        assertFalse(main.subscriptionMenuItem!!.isVisible)

        // Clearing the flag while the screen is open brings the ad, the premium entry and the menu
        // item back.
        runBlocking { dataStore.updatePremiumUser(false) }
        waitFor { (!main.isPremium).takeIf { it } }
        idle(100)
        assertEquals(View.VISIBLE, binding.content.adContainer.visibility)
        assertEquals(View.VISIBLE, binding.drawerMenu.clPremium.visibility)
        assertTrue(main.subscriptionMenuItem!!.isVisible)
    }

    private fun open(intent: Intent): SubscriptionActivity {
        val screen = Screens.open(SubscriptionActivity::class.java, intent).get()
        // Lets the screen's first posted work run before the test looks at it.
        idle(100)
        return screen
    }

    /** The text the feature list shows at an adapter position. */
    private fun row(screen: SubscriptionActivity, position: Int): String {
        // The view holder exists only while its row is laid out, so the position must be on
        // screen.
        val holder = screen.binding!!.rvFeatures.findViewHolderForAdapterPosition(position) as DorbeZaViewHolder
        return holder.binding.tvSubAnim.text.toString()
    }

    /**
     * Hands the screen Play Billing's answer for the six plans, as BillingManager posts it. The
     * GPT-3.5 monthly plan starts with a free week (named as a store in another language would),
     * and the GPT-4 weekly plan is not offered.
     */
    private fun postProducts() {
        // Micros are the price times 1,000,000: $9.99 is 9_990_000.
        val products = listOf(
            product("weekly", Triple("P1W", "$4.00", 4_000_000L)),
            product("monthly", Triple("P1W", "Gratis", 0L), Triple("P1M", "$9.99", 9_990_000L)),
            product("yearly", Triple("P1Y", "$29.99", 29_990_000L)),
            product("gpt_4_monthly_sub", Triple("P1M", "$20.00", 20_000_000L)),
            product("gpt_4_yearly_sub", Triple("P1Y", "$60.00", 60_000_000L)),
        )
        // Keyed by product id, in the map shape BillingManager posts.
        billing.productDetailsLiveData.postValue(products.associateBy { it.productId })
    }

    /** A subscription as Play Billing builds it from the store's JSON, with one offer. */
    private fun product(id: String, vararg phases: Triple<String, String, Long>): ProductDetails {
        val pricing = JSONArray()
        for ((period, price, micros) in phases) {
            pricing.put(
                JSONObject().put("billingPeriod", period).put("formattedPrice", price)
                    .put("priceAmountMicros", micros).put("priceCurrencyCode", "USD")
                    .put("recurrenceMode", if (micros == 0L) 2 else 1).put("billingCycleCount", if (micros == 0L) 1 else 0)
            )
        }
        val offer = JSONObject().put("basePlanId", id).put("offerIdToken", "token-$id")
            .put("pricingPhases", pricing).put("offerTags", JSONArray())
        val json = JSONObject().put("productId", id).put("type", "subs").put("title", id).put("name", id)
            .put("description", id).put("subscriptionOfferDetails", JSONArray().put(offer))
        // The JSON constructor is not public, so it is reached by reflection.
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(json.toString())
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper (moving its clock on) until [what] gives a value. */
    private fun <T> waitFor(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Each round moves the looper clock by 100 ms.
            idle(100)
            what()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }
}
