/*
 * Runs the splash startup: it creates the countdown timer, waits for the consent check, loads one
 * of two native ad layouts depending on showLanguageFirst, requests the start interstitial, and
 * then starts the timer.
 */
package app.ui.start

import ads.AdType
import app.chat.ActivityAction
import chatbot.ai.chat.openai.aiassitantapp.R
import com.code4rox.adsmanager.advanced.showInterAd
import com.code4rox.adsmanager.nativead.NativeAdsManager
import hazel.mobile.chatbotarr.ui.start.StartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StartActivity.startAdsCoroutine() {

    splashTimer = StartCountDownTimer(this, timerMillis)
    // withContext suspends until the consent check finishes on IO, so the ads are requested only
    // after it.
    withContext(Dispatchers.IO, ConsentCheckCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    if (showLanguageFirst) {
        NativeAdsManager.loadNativeAd(this, R.layout.layout_native_ad_language, AdLoadCallback(this, 0), "show_native")
    } else {
        NativeAdsManager.loadNativeAd(this, R.layout.layout_native_ad_main_new, AdLoadCallback(this, 1), "show_main_native")
    }
    showInterAd(
        adType = AdType.START_INTER_AD,
        callback = AdLoadCallback(this, 2),
        onAdShown = ClearAdAction.CLEAR_SPLASH_INTER_AD,
        onAdFailed = ActivityAction(this, 9),
        onAdClosed = ClearAdAction.NO_ACTION
    )
    startTimer("Normally Timer started", timerMillis)

}
