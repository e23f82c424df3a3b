package app.assistant.ui

import ads.AdType
import androidx.core.view.isVisible
import com.code4rox.adsmanager.advanced.InterAdPair
import com.code4rox.adsmanager.advanced.loadInterAd
import core.CoroutineScopes
import databinding.TabsBinding
import hazel.mobile.chatbotarr.R.layout
import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity
import util.debug
import util.firstValue

internal suspend fun AssistantActivity.AssistantInterAdCoroutine(binding: TabsBinding) {
    // A null from isPremium counts as false.
    adsDisabled = viewModel.isPremium.firstValue() ?: false

    viewModel.isAdsEnabled = adsDisabled

    // Ads load only when isPremium was false or null.
    if (!viewModel.isAdsEnabled) {
        val interAd: InterAdPair? = CoroutineScopes.interAd
        // A new interstitial is requested only when none is cached or the cached one is not loaded
        // yet.
        if (interAd == null || !interAd.isLoaded()) {
            "actionInterAd_".debug("actionInterAd Loading on Assistant")
            loadInterAd(AdType.INTER_AD, true, InterAdLoadedHandler)
        }

        // Only load if not already loaded
        if (viewModel.nativeAdAssistant.value == null) {
            loadNativeAd()
        }

        // The observer is bound to this activity's lifecycle.
        viewModel.nativeAdAssistant.observe(this@AssistantInterAdCoroutine) {
            if (it == null) {
                return@observe
            }
            // A template that is already visible is left alone, so the same ad is not bound twice.
            if (viewModel.isNativeAdLoaded.value != true) {
                if (binding.nativeAdTemplate.root.isVisible) {
                    return@observe
                }
                // Set before binding so later emissions skip this block.
                viewModel.isNativeAdLoaded.value = true

                binding.nativeAdTemplate.loadNativeAd(it, layout.ads_native_assistant_small)
                binding.nativeAdTemplate.root.isVisible = true
            }
        }
    }
}
