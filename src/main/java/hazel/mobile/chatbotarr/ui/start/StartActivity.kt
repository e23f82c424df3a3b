/*
 * Runs the splash screen. It themes the header, records the start time and starts the state and
 * event collectors, then branches on the stored premium flag. Premium users wait three seconds and
 * go on with no ad. Others go through the ad setup and a countdown that is cancelled on pause and
 * restarted on resume, and they leave through stopTimerAndProceed and showInterAd. Those methods
 * show the splash interstitial if it has loaded, and navigateNext picks the language, main or
 * subscription screen. If an ad would show while the activity is not resumed, pendingInterAd
 * defers it to onResume.
 */
package hazel.mobile.chatbotarr.ui.start

import com.code4rox.adsmanager.appopen.AppOpenAdManager

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import chatbot.ai.chat.openai.aiassitantapp.R
import com.code4rox.adsmanager.advanced.InterAdPair
import databinding.HeaderBinding
import hazel.mobile.chatbotarr.ui.main.InterAdLoadingDialogFragment
import hazel.mobile.chatbotarr.ui.main.MainActivity
import hazel.mobile.chatbotarr.ui.main.language.LanguageActivity
import hazel.mobile.chatbotarr.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.start.IgnoredBackCallback
import app.ui.start.StartCountDownTimer
import app.ui.start.StartViewModel
import app.ui.start.recordStart
import app.ui.start.startAdsCoroutine
import app.ui.start.startEventCollector
import app.ui.start.startStateCollector
import utils.AppUtils

@SuppressLint("InlinedApi")
class StartActivity : BaseActivity<HeaderBinding>(HeaderBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nightMode =
            getResources().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // The night bits of uiMode pick the dark or light divider gradient. Any value other than
        // night-yes, including undefined, gets the light one.
        when (nightMode) {
            Configuration.UI_MODE_NIGHT_YES -> binding?.let {
                it.divider?.setBackgroundResource(R.drawable.splash_gradient_dark)
            }

            else -> binding?.let {
                it.divider?.setBackgroundResource(R.drawable.splash_gradient_light)
            }
        }
        window.statusBarColor = getColor(R.color.color_bg_window)

        // The callback is registered with this activity as lifecycle owner, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)

        AppUtils.counter = 0
        // Marks the splash as showing for the app-open ad manager. onDestroy clears it again, so
        // the two calls stay paired.
        AppOpenAdManager.setSplashShowing(this, true)

        binding?.textView?.let {
            try {
                // The gradient runs from the origin to the measured text width and the text size.
                // For 300 px of text at 60 px size it goes diagonally to (300, 60) and repeats
                // beyond that. If this throws, the shader is never set.
                val textWidth = it.paint.measureText(it.text.toString())
                val textShader = LinearGradient(
                    0f, 0f, textWidth, it.textSize,
                    intArrayOf(
                        Color.parseColor("#44C58A"),
                        Color.parseColor("#3484B9")
                    ),
                    null, Shader.TileMode.REPEAT
                )
                it.paint.shader = textShader
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.recordStart(System.currentTimeMillis())

        lifecycleScope.launch {
            // The collectors keep both flags current; the branch below waits for the stored
            // premium flag's first value.
            startStateCollector()
        }
        lifecycleScope.launch {
            startEventCollector(this)
        }

        lifecycleScope.launch {
            // first() suspends until the stored flag emits once. A null value counts as not
            // premium.
            isPremiumUser = viewModel.primaryFlow.first() == true
            if (isPremiumUser) {
                // The delayed callback is not tied to the lifecycle. If the activity is paused
                // when it fires, premiumOnResume hands the step to onResume.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isResumed) {
                        stopTimerAndProceed("User is premium", true)
                    } else {
                        premiumOnResume = true
                    }
                }, 3000)
            } else {
                // Consent, the ad requests, then the splash countdown.
                startAdsCoroutine()
            }
        }
    }

    override fun onDestroy() {
        AppOpenAdManager.setSplashShowing(this, false)
        super.onDestroy()
    }

    val viewModel: StartViewModel by viewModel()


    private val backCallback = IgnoredBackCallback(true)

    /**
     * Duration from the most recent startTimer call. A newly built StartCountDownTimer is given
     * this value.
     */
    @JvmField
    var timerMillis = 12000L
    @JvmField
    var canRequestAds = true
    @JvmField
    var splashTimer: StartCountDownTimer? = null

    /**
     * Set only by onPause, so the first onResume does not restart a countdown that was never
     * stopped.
     */
    private var wasPaused = false

    @JvmField
    var timerRunning = false
    /**
     * Starts true; onPause clears it and onResume sets it again. The premium delay and the ad path
     * check it before leaving the screen.
     */
    private var isResumed = true
    private var premiumOnResume = false
    @JvmField
    var timerOnResume = false
    @JvmField
    var isPremiumUser = false
    @JvmField
    var showLanguageFirst: Boolean = true
    /**
     * Time used when onResume restarts the countdown. At its 12000 default, a pause before any
     * update restarts the full twelve seconds.
     */
    @JvmField
    var resumeTimerMillis = 12000L

    override fun onPause() {
        super.onPause()
        AppUtils.log("StartActivity__", "onPause")

        AppUtils.log("StartActivity__", "Timer Paused")
        // Pausing cancels the countdown. onResume restarts it with the time that was left
        // (resumeTimerMillis, written on each tick).
        splashTimer?.cancel()
        timerRunning = false

        wasPaused = true
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        AppUtils.log("StartActivity__", "onResume")
        isResumed = true

        // Only one branch runs per resume, in this order. Premium handling returns early, then a
        // deferred ad is retried without the loading dialog. After that, timerOnResume proceeds
        // without the dialog, and otherwise a countdown stopped by a pause restarts.
        if (isPremiumUser) {
            if (premiumOnResume) {
                stopTimerAndProceed("User is premium - onResume", true)
            }
            return
        } else if (pendingInterAd) {
            pendingInterAd = false
            showInterAd(false)
        } else if (timerOnResume) {
            stopTimerAndProceed("onResume", false)
        } else if (!timerRunning && wasPaused) {
            startTimer("Timer started from onResume", resumeTimerMillis)
        }
    }

    fun startTimer(reason: String, timerMillis: Long) {
        // A running countdown is never restarted or replaced. When no timer exists yet, this call
        // only creates one and leaves it unstarted with timerRunning false, so a later call is
        // what starts it.
        if (timerRunning) return
        this.timerMillis = timerMillis
        var started = false
        splashTimer?.let {
            AppUtils.log("StartActivity__", reason)
            it.start()
            timerRunning = true
            started = true
        }
        if (!started) {
            AppUtils.log("StartActivity__", "Timer was not initialized")
            splashTimer = StartCountDownTimer(this, this.timerMillis)
        }
    }

    /**
     * Cancels the countdown first and marks it stopped. Premium users go on with no ad. For
     * others, canShowInterAd only chooses whether the one-second loading dialog comes before the
     * ad.
     */
    fun stopTimerAndProceed(reason: String, canShowInterAd: Boolean) {
        AppUtils.log("StartActivity__", "Called from: $reason")
        AppUtils.log("StartActivity__", "Timer Paused")
        splashTimer?.cancel()
        timerRunning = false

        if (isPremiumUser) {
            navigateNext()
            finish()
        } else {
            showInterAd(canShowInterAd)
        }
    }

    private fun showAdAndFinish(interAdPair: InterAdPair) {
        // The next screen is started before the ad is shown, so it sits underneath when the ad
        // closes, and this activity finishes right after. When finishing or not resumed, nothing
        // is shown and onResume retries through pendingInterAd.
        if (!this@StartActivity.isFinishing && isResumed) {
            navigateNext()
            try {
                interAdPair.showAd(this@StartActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finish()
        } else {
            pendingInterAd = true
        }
    }

    private fun navigateNext() {
        // With showLanguageFirst set, the language screen comes next whatever the premium flag.
        // Otherwise premium users go to the main screen and others to the subscription screen. The
        // language and subscription intents carry an extra marking them as opened from the splash.
        if (showLanguageFirst) {
            startActivity(
                Intent(this@StartActivity, LanguageActivity::class.java).putExtra(
                    "splash_to_lang",
                    true
                )
            )

        } else {
            if (isPremiumUser) startActivity(Intent(this@StartActivity, MainActivity::class.java))
            else {
                startActivity(
                    Intent(
                        this@StartActivity,
                        SubscriptionActivity::class.java
                    ).putExtra("splash_to_sub", true)
                )
            }
        }
    }

    /**
     * Shows the interstitial, optionally behind a short loading dialog, or moves on when none is loaded.
     */
    private fun showInterAd(showLoading: Boolean) {
        val interAdPair = splashInterAd
        if (interAdPair != null) {
            if (interAdPair.isLoaded) {
                if (showLoading) {
                    var fragment: InterAdLoadingDialogFragment? = null
                    try {
                        if (this@StartActivity.isFinishing.not()) {
                            fragment = InterAdLoadingDialogFragment()
                            fragment.show(supportFragmentManager, null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A null fragment means the dialog was not shown, because the activity was
                    // finishing or show threw. In that case the ad path runs at once instead of
                    // after the one-second delay.
                    if (fragment != null) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            fragment?.dismiss()
                            showAdAndFinish(interAdPair)
                        }, 1000)
                    } else {
                        showAdAndFinish(interAdPair)
                    }
                } else {
                    showAdAndFinish(interAdPair)
                }
            } else {
                // With no loaded ad the screen moves on directly, and any deferred ad request is
                // cleared.
                pendingInterAd = false
                navigateNext()
                finish()
            }
        } else {
            pendingInterAd = false
            navigateNext()
            finish()
        }
    }

    companion object {
        private const val unusedCode = 0

        /** The splash interstitial once loaded (AdLoadCallback kind 2); ClearAdAction kind 0 drops it. */
        @JvmField
        var splashInterAd: InterAdPair? = null
    }
}
