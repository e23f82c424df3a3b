/*
 * Shows a tabbed pager of assistant categories and opens the chat screen for a tapped assistant,
 * placing interstitial and native ads around those moves. onCreate adds one tab per title, keeps
 * tabs and pages in sync both ways, and starts coroutines for ads and premium state. A tap logs
 * analytics and passes a debounce, then either opens ChatAssistantActivity directly or goes
 * through showInterAdOrOpenChat. Back and up go through showInterAdThenFinish. While the screen is
 * not resumed, ad display is deferred through pendingInterAd and adPendingShow, and onResume
 * replays whichever path was waiting.
 */
package hazel.mobile.chatbotarr.ui.assistant

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import chatbot.ai.chat.openai.aiassitantapp.R

import com.code4rox.adsmanager.advanced.InterAdPair
import com.code4rox.adsmanager.advanced.isInterAdShowing
import com.code4rox.adsmanager.appopen.AppOpenAdManager
import com.code4rox.adsmanager.nativead.NativeAdsManager

import databinding.TabsBinding

import app.assistant.ui.ActivityAssistantInflater
import app.assistant.ui.allowNativeAdReloadAfterDelay
import app.assistant.ui.loadAds
import app.assistant.ui.collectPremiumState
import app.assistant.ui.AssistantTabListener
import app.assistant.ui.AssistantViewModel
import app.assistant.ui.DelayedInterAdShow
import app.assistant.ui.AssistantPagerAdapter
import app.assistant.ui.ViewModelInitializer

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import hazel.mobile.chatbotarr.ui.main.InterAdLoadingDialogFragment
import hazel.mobile.chatbotarr.ui.main.MainActivity

import assistant.ui.DataCallback

import base.BaseActivity

import chat.AssistantType

import coroutineutil.ClickGuard

import hazel.mobile.chatbotarr.data.RemoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.launch

import timber.log.Timber

import app.chat.ScreenActionLambda

/**
 * Casting the shared inflater to a three-argument binding factory is unchecked, so the warning is
 * suppressed.
 */
@Suppress("UNCHECKED_CAST")
class AssistantActivity : BaseActivity<TabsBinding>(
    ActivityAssistantInflater.INFLATER as Function3<LayoutInflater, ViewGroup, Boolean, TabsBinding>
), DataCallback {

    /**
     * Companion fields outlive any one activity instance, so the loaded interstitial and the tap
     * count carry over when the screen is reopened within the same process.
     */
    companion object {
        /** The interstitial loaded for this screen (InterAdLoadedHandler writes it). */
        @JvmField
        var interAdPair: InterAdPair? = null

        /** Assistant taps since the screen's last interstitial. */
        private var interAdTapCount = 0L
    }

    /**
     * When true, taps open the chat with no interstitial and loadNativeAd requests nothing.
     */
    var adsDisabled = false
    /**
     * Set in onResume and cleared in onPause; ads are shown only while it is true, otherwise the
     * show is deferred.
     */
    var isScreenResumed = false
    /**
     * Chooses which deferred path onResume replays: true means show the ad and finish (back),
     * false means the open-chat path (tap).
     */
    var adPendingShow = false
    val viewModel: AssistantViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, null, null, null, 0).invoke() as AssistantViewModel
    }
    /**
     * The page count comes from the number of AssistantType values; the adapter is created on
     * first use inside the block posted in onCreate.
     */
    private val pagerAdapter by lazy { AssistantPagerAdapter(supportFragmentManager, lifecycle, AssistantType.values().size) }

    /** The tab titles in pager order: "All", then each category's title. */
    @JvmField
    val tabTitles: Lazy<List<String>> = lazy {
        listOf(
            R.string.all_assistants, R.string.online_content, R.string.string_fun, R.string.work,
            R.string.learning, R.string.information, R.string.ideas, R.string.content_generation,
            R.string.entertainment, R.string.education, R.string.finance, R.string.health,
            R.string.programming
        ).map { getString(it) }
    }
    /**
     * Enabled from the start, so every back press and back gesture goes through the
     * interstitial-then-finish path with the loading dialog.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showInterAdThenFinish(true)
        }
    }
    /**
     * Stored in fields because openChatAssistant may run later, from the delayed runner or from
     * onResume, and must use the last tapped assistant.
     */
    private var assistantTitle: String = ""
    private var assistantDescription: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up toolbar
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Register back press callback for both normal back and gesture navigation
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Defer setting the adapter to allow the activity to fully initialize
        binding?.let {
            // One tab for each page; a selected tab moves the pager, a page moved by a swipe
            // selects its tab.
            for (title in tabTitles.value) {
                it.tabLayout.addTab(it.tabLayout.newTab().setText(title))
            }
            it.tabLayout.addOnTabSelectedListener(AssistantTabListener(it, this))
            it.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    it.tabLayout.getTabAt(position)?.select()
                }
            })
            it.viewPager?.post {
                it.viewPager?.adapter = pagerAdapter
            }
            // Interstitial and native ad unless premium, the premium state, and the native-ad
            // reload flag.
            lifecycleScope.launch { loadAds(it) }
            lifecycleScope.launch { collectPremiumState(it) }
            lifecycleScope.launch { allowNativeAdReloadAfterDelay() }
        }

    }

    override fun onDestroy() {
        loadNativeAd()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isScreenResumed = false
    }

    override fun onResume() {
        super.onResume()
        isScreenResumed = true
        // A deferred show is replayed without the loading dialog, and only when no app-open ad
        // covers the screen; otherwise the flag stays set for a later resume.
        if (pendingInterAd && !AppOpenAdManager.isShowingAd) {
            pendingInterAd = false
            if (adPendingShow) {
                showInterAdThenFinish(false)
            } else {
                showInterAdOrOpenChat(false)
            }
        }
    }

    /**
     * Sends the toolbar up arrow through the dispatcher, so it takes the same path as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onAssistantSelected(title: String, description: String) {

        assistantTitle = title
        assistantDescription = description

        loadNativeAd()

        // While a full-screen ad is on screen the whole block is skipped, so a tap neither logs nor
        // opens the chat.
        if (!AppOpenAdManager.isShowingAd && !isInterAdShowing) {

            val logger = Timber.Forest
            logger.tag("AssistantDetail")
            logger.i("user clicked on assistant: $title")
            // Titles with an event name of their own log it; the others only log the event above.
            val eventTag = when (title) {
                    getString(R.string.general_knowledge) -> "AssGenKnowledge"
                    getString(R.string.explain_define) -> "AssExplain"
                    getString(R.string.history) -> "AssHistory"
                    getString(R.string.technology) -> "AssTechnology"
                    getString(R.string.generate_content) -> "AssGenContent"
                    getString(R.string.read_edit_text) -> "AssReadEditText"
                    getString(R.string.write_email) -> "AssEmail"
                    getString(R.string.write_paragraph) -> "AssParagraph"
                    getString(R.string.funny) -> "AssFun"
                    getString(R.string.story) -> "AssStory"
                    getString(R.string.date_night) -> "AssDateNight"
                    getString(R.string.dream_interpreter) -> "AssDream"
                    getString(R.string.academic_assistance) -> "AssAcademic"
                    getString(R.string.learn_topics) -> "AssLearnTopics"
                    getString(R.string.math_teacher) -> "AssMath"
                    getString(R.string.text_check) -> "AssTextCheck"
                    getString(R.string.health) -> "AssHealth"
                    getString(R.string.nutrients_guide) -> "AssNutrients"
                    getString(R.string.physical_fitness) -> "AssPhysical"
                    getString(R.string.yoga) -> "AssYoga"
                    getString(R.string.coding_assistance) -> "AssCoding"
                    getString(R.string.technical_problem) -> "AssTechnical"
                    else -> null
                }
            if (eventTag != null) {
                logger.tag(eventTag)
                logger.i("user clicked on assistant: $title")
            }

            // Debounce: after a tap, any further tap within 300 ms still logs but stops here. The
            // flag lives on ClickGuard, not on this activity.
            if (!ClickGuard.isClickAllowed) return
            ClickGuard.isClickAllowed = false

            Handler(Looper.getMainLooper()).postDelayed(
                { ClickGuard.isClickAllowed = true },
                300
            )

            MainActivity.answerArrived = false
            MainActivity.awaitingAnswer = false

            // The counter advances only on this branch, so taps made while ads are disabled do not
            // count toward the next interstitial.
            if (!adsDisabled) {
                if (!AppOpenAdManager.isShowingAd) {
                    if (shouldShowInterAd()) showInterAdOrOpenChat(true)
                    else openChatAssistant()
                }
            } else openChatAssistant()
        }
    }

    /**
     * An interstitial goes with every n-th assistant tap, n being the remote config's
     * backpress_inter_count (default 1, every tap).
     */
    private fun shouldShowInterAd(): Boolean {
        // coerceAtLeast(1) keeps the modulo valid when the config holds 0 or a negative value. The
        // counter is incremented before the check: with every = 3, the count goes 1, 2, 3, and
        // only the third tap returns true.
        val every = FirebaseRemoteConfig.getInstance().getLong(RemoteConfig.BACKPRESS_INTER_COUNT).coerceAtLeast(1L)
        interAdTapCount++
        return interAdTapCount % every == 0L
    }

    /**
     * Without a loaded interstitial the chat opens at once. If the loading dialog could not be
     * shown, the ad path runs immediately instead of after 1000 ms.
     */
    private fun showInterAdOrOpenChat(withDialog: Boolean) {

        val interAdPair = AssistantActivity.interAdPair

        if (interAdPair == null || !interAdPair.isLoaded()) {
            openChatAssistant()
            return
        }

        if (withDialog) {
            val dialogFragment = showLoadingDialog()
            if (dialogFragment != null) {
                // Delay the ad show to allow the dialog to be visible for a bit
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedInterAdShow(this, dialogFragment, interAdPair, 1),
                    1000
                )
            } else showInterAdThenOpenChat(interAdPair)
        } else showInterAdThenOpenChat(interAdPair)
    }

    /**
     * Starts the chat first, then shows the ad over this activity. If the screen is finishing or
     * paused, the show is deferred with adPendingShow false, so onResume takes the chat path
     * again. With an app-open ad on screen, the pending show is dropped, and neither the chat nor
     * the ad starts.
     */
    fun showInterAdThenOpenChat(interAdPair: InterAdPair) {
        if (!AppOpenAdManager.isShowingAd) {
            if (!isFinishing && isScreenResumed) {
                // An exception from either call is only printed; the chat may already have started
                // when showAd throws.
                try {
                    openChatAssistant()
                    interAdPair.showAd(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                adPendingShow = false
                pendingInterAd = true
            }
        } else {
            pendingInterAd = false
        }
    }

    /**
     * The back counterpart of showInterAdOrOpenChat: with no loaded interstitial the activity
     * finishes at once; otherwise it follows the same dialog-then-delay sequence, ending in
     * showInterAd.
     */
    private fun showInterAdThenFinish(withDialog: Boolean) {
        val interAdPair = AssistantActivity.interAdPair

        if (interAdPair == null || !interAdPair.isLoaded()) {
            this.finish()
            return
        }

        if (withDialog) {
            val dialogFragment = showLoadingDialog()
            if (dialogFragment != null) {
                // Delay the ad show to allow the dialog to be visible for a bit
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedInterAdShow(this, dialogFragment, interAdPair, 0),
                    1000
                )

            } else showInterAd(interAdPair)
        } else {
            showInterAd(interAdPair)
        }

    }

    /**
     * Returns null when the activity is finishing or show throws; both callers then show the ad
     * straight away without the dialog.
     */
    private fun showLoadingDialog(): InterAdLoadingDialogFragment? {
        var dialogFragment: InterAdLoadingDialogFragment? = null
        try {
            if (!isFinishing) {
                val newFragment = InterAdLoadingDialogFragment()
                newFragment.show(supportFragmentManager, null)
                dialogFragment = newFragment
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialogFragment
    }

    /**
     * Shows the ad and finishes in one step. While finishing or paused, it sets adPendingShow so
     * that onResume replays this back path. With an app-open ad on screen, it finishes without the
     * interstitial.
     */
    fun showInterAd(interAdPair: InterAdPair) {
        if (!AppOpenAdManager.isShowingAd) {
            if (!isFinishing && isScreenResumed) {
                adPendingShow = false
                interAdPair.showAd(this)
                this.finish()
            } else {
                adPendingShow = true
                pendingInterAd = true
            }
        } else {
            pendingInterAd = false
            this.finish()
        }
    }

    /**
     * Clearing pendingInterAd first keeps onResume from replaying an ad after the chat has opened.
     * The title and description travel as extras under these two keys.
     */
    private fun openChatAssistant() {
        pendingInterAd = false
        val intent = Intent(this, ChatAssistantActivity::class.java)
        intent.putExtra("assistantTitle", assistantTitle)
        intent.putExtra("assistantDescription", assistantDescription)
        startActivity(intent)
    }

    /**
     * Requests a new native ad only when the reload flag is set or the view model holds none, and
     * never while ads are disabled.
     */
    fun loadNativeAd() {

        if (viewModel.appComponent.reloadNativeAd ||
            viewModel.nativeAd.value == null
        ) {

            if (!adsDisabled) {
                NativeAdsManager.loadNativeAd(
                    this,
                    R.layout.layout_native_ad_chat_assistant,
                    { ScreenActionLambda(this, 8).invoke(it) },
                    "show_native"
                )

                // The flag is cleared as soon as the request is made, not when it completes, so
                // later calls skip loading until the flag is set again, even if this request
                // fails.
                viewModel.appComponent.reloadNativeAd = false
            }
        }

    }

}
