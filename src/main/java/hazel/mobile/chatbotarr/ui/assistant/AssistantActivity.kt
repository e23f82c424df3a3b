package hazel.mobile.chatbotarr.ui.assistant

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import chatbot.ai.chat.openai.aiassitantapp.R

import com.code4rox.adsmanager.advanced.InterAdPair
import com.code4rox.adsmanager.nativead.NativeAdsManager

import e1.h0_2

import databinding.TabsBinding

import app.assistant.ui.ActivityAssistantInflater
import app.assistant.ui.AssistantViewModel
import app.assistant.ui.DelayedInterAdShow
import app.assistant.ui.ViewModelInitializer

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import hazel.mobile.chatbotarr.ui.main.InterAdLoadingDialogFragment
import hazel.mobile.chatbotarr.ui.main.MainActivity

import app.inject.AdPolicy

import assistant.ui.DataCallback

import l5.CoroutineScopes

import l9.BaseActivity

import lc.Logging

import n2.CoroutineUtils

import t3.AdsState

import app.chat.ScreenActionLambda

class AssistantActivity : BaseActivity<TabsBinding>(ActivityAssistantInflater.INFLATER), DataCallback {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var adsDisabled = false
    var isResumed = false
    var adPendingShow = false
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must happen on a single thread.
     */
    private val viewModel: AssistantViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, null, null, null, 0)
    )
    private val pagerAdapter by lazy { MyViewPagerAdapter(this) }
    private val backPressedCallback = h0_2(this, 2)
    private var assistantTitle: String = ""
    private var assistantDescription: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up toolbar
        x(varBinding?.toolbar)
        u()?.Z(true)

        // Register back press callback for both normal back and gesture navigation
        p().a(this, backPressedCallback)

        // Defer setting the adapter to allow the activity to fully initialize
        varBinding?.let {
            // Posting delays the adapter until the view pager has been laid out.
            it.viewPager?.post {
                it.viewPager?.adapter = pagerAdapter
            }
        }

    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the activity is still usable as a context.
        loadNativeAd()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // This resumes an ad show that was deferred because the activity was not resumed.
        // adPendingShow selects the finish path over the open-chat path.
        if (interAdPending && !AdsState.adsRemoved) {
            interAdPending = false
            if (adPendingShow) {
                showInterAdThenFinish(false)
            } else {
                showInterAdOrOpenChat(false)
            }
        }
    }

    override fun w(): Boolean {
        p().c()
        return true
    }

    override fun onAssistantSelected(title: String, description: String) {

        assistantTitle = title
        assistantDescription = description

        loadNativeAd()

        // When ads are removed or this flag is set, the whole block is skipped, so a tap neither
        // logs nor opens the chat.
        if (!AdsState.adsRemoved && !com.code4rox.adsmanager.advanced.isInterAdShowing) {

            val logger = Logging.instance
            logger.tag("AssistantDetail")
            logger.log("user clicked on assistant: $title")
            // A title matching none of the strings logs an empty tag.
            logger.tag(
                when (title) {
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
                    else -> ""
                }
            )
            logger.log("user clicked on assistant: $title")

            // Taps within 300 ms of an accepted tap are ignored, and the flag is restored after
            // the delay.
            if (!CoroutineUtils.isClickAllowed) return
            CoroutineUtils.isClickAllowed = false

            Handler(Looper.getMainLooper()).postDelayed(
                { CoroutineUtils.isClickAllowed = true },
                300
            )

            MainActivity.isAdSuppressed = false
            MainActivity.isInterAdBlocked = false

            if (!adsDisabled) {
                if (!AdsState.adsRemoved) {
                    if (AdPolicy.shouldShowInterAd()) showInterAdOrOpenChat(true)
                    else openChatAssistant()
                }
            } else openChatAssistant()
        }
    }

    private fun showInterAdOrOpenChat(withDialog: Boolean) {

        val interAdPair = CoroutineScopes.interAdPair

        // Without a loaded ad, the chat opens directly so the tap is never lost.
        if (interAdPair == null || !interAdPair.isLoaded()) {
            openChatAssistant()
            return
        }

        if (withDialog) {
            val dialogFragment = showLoadingDialog()
            // The dialog is null when the activity is finishing or showing the dialog threw. The
            // ad is then shown at once.
            if (dialogFragment != null) {
                // Delay the ad show to allow the dialog to be visible for a bit
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedInterAdShow(this, dialogFragment, interAdPair, 1),
                    1000
                )
            } else showInterAdThenOpenChat(interAdPair)
        } else showInterAdThenOpenChat(interAdPair)
    }

    private fun showInterAdThenOpenChat(interAdPair: InterAdPair) {
        if (!AdsState.adsRemoved) {
            if (!isFinishing && isResumed) {
                try {
                    // The chat starts first, so it sits underneath and is visible once the ad
                    // closes.
                    openChatAssistant()
                    interAdPair.showAd(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Deferred: onResume calls showInterAdOrOpenChat again because adPendingShow is
                // false.
                adPendingShow = false
                interAdPending = true
            }
        } else {
            interAdPending = false
        }
    }

    private fun showInterAdThenFinish(withDialog: Boolean) {
        val interAdPair = CoroutineScopes.interAdPair

        // With no loaded ad, the activity simply finishes.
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

    private fun showLoadingDialog(): InterAdLoadingDialogFragment? {
        var dialogFragment: InterAdLoadingDialogFragment? = null
        try {
            if (!isFinishing) {
                val newFragment = InterAdLoadingDialogFragment()
                newFragment.W(F.r(), null)
                dialogFragment = newFragment
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialogFragment
    }

    private fun showInterAd(interAdPair: InterAdPair) {
        if (!AdsState.adsRemoved) {
            if (!isFinishing && isResumed) {
                adPendingShow = false
                interAdPair.showAd(this)
                // The activity finishes right after showing, so closing the ad does not return
                // here.
                this.finish()
            } else {
                // Setting adPendingShow to true makes onResume take the finish path instead of
                // opening the chat.
                adPendingShow = true
                interAdPending = true
            }
        } else {
            interAdPending = false
        }
    }

    private fun openChatAssistant() {
        // Clearing the flag stops onResume from showing the ad again after the chat opens.
        interAdPending = false
        val intent = Intent(this, ChatAssistantActivity::class.java)
        intent.putExtra("assistantTitle", assistantTitle)
        intent.putExtra("assistantDescription", assistantDescription)
        startActivity(intent)
    }

    private fun loadNativeAd() {

        // Reloads when it has been requested or when no state exists yet. The request is cleared
        // only when a load is actually issued.
        if (viewModel.source.reloadNativeAd ||
            viewModel.liveState.value == null
        ) {

            if (!adsDisabled) {
                NativeAdsManager.loadNativeAd(
                    this,
                    R.layout.layout_native_ad_chat_assistant,
                    ScreenActionLambda(this, 8),
                    "show_native"
                )

                viewModel.source.reloadNativeAd = false
            }
        }

    }

}
