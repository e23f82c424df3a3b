package app.assistant.ui

import ads.AdType
import ads.NativeAdViewUpdater
import chatbot.ai.chat.openai.aiassitantapp.R.layout
import com.code4rox.adsmanager.advanced.InterAdPair
import com.code4rox.adsmanager.advanced.loadInterAd
import com.code4rox.adsmanager.nativead.NativeAdsManager
import com.google.android.gms.ads.nativead.NativeAd
import databinding.TabsBinding
import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity
import kotlinx.coroutines.flow.firstOrNull
import utils.AppUtils

/**
 * Loads ads for the assistant screen unless the premium flag says ads are disabled. An
 * interstitial is requested only when none is cached or the cached one is not loaded. A native ad
 * is requested only when the view model holds none. An observer then places the first non-null
 * native ad into the container once.
 */
internal suspend fun AssistantActivity.loadAds(binding: TabsBinding) {
    // Only the first emission is read; an empty flow or a null value counts as false, so ads load.
    adsDisabled = viewModel.stateFlow.firstOrNull() as Boolean? ?: false

    viewModel.premiumApplied = adsDisabled

    if (!viewModel.premiumApplied) {
        val interAd: InterAdPair? = AssistantActivity.interAdPair
        if (interAd == null || !interAd.isLoaded()) {
            AppUtils.log("actionInterAd_", "actionInterAd Loading on Assistant")
            loadInterAd(AdType.INTER_AD, true, onLoaded = { InterAdLoadedHandler.INSTANCE.invoke(it) })
        }

        // Only load if not already loaded
        if (viewModel.nativeAd.value == null) {
            loadNativeAd()
        }

        viewModel.nativeAd.observe(this@loadAds) {
            if (it == null) {
                return@observe
            }
            // An ad already placed is left alone, so the same ad is not bound twice.
            if (viewModel.isNativeAdLoaded.value != true) {
                val adView = NativeAdsManager.inflateNativeAdView(this, layout.layout_native_ad_chat_assistant)
                    ?: return@observe
                // Set before posting, so later emissions of the ad skip inflating and binding
                // another view.
                viewModel.isNativeAdLoaded.value = true

                binding.container.post(NativeAdViewUpdater(binding.container, it as NativeAd, adView, 1))
            }
        }
    }
}
