/*
 * Shows the already loaded native ad inside the exit fragment's container, unless the user is
 * premium. It reads only the first premiumFlow value. It then needs a cached ad, a context, an
 * inflated ad view and a binding container, and shows nothing if any of them is missing.
 */
package app.chat.ui

import com.code4rox.adsmanager.nativead.NativeAdsManager

import chatbot.ai.chat.openai.aiassitantapp.R
import hazel.mobile.chatbotarr.ui.main.ExitFragment
import kotlinx.coroutines.flow.first
import ads.NativeAdViewUpdater
import databinding.ButtonBinding

class LoadNativeAdTask(private val fragment: ExitFragment) {
    suspend fun run() {
        val viewModel = fragment.viewModel.value
        if (viewModel.premiumFlow.first() == true) return
        viewModel.appComponent.nativeAd.value?.let { nativeAd ->
            fragment.context?.let { ctx ->
                val adView = NativeAdsManager.inflateNativeAdView(ctx, R.layout.layout_native_ad_exit)
                // View.post queues the update on the container's UI thread instead of touching the
                // view from this coroutine.
                adView?.let {
                    (fragment.binding as ButtonBinding?)?.container?.let { container ->
                        container.post(
                            NativeAdViewUpdater(
                                container,
                                nativeAd,
                                adView,
                                1
                            )
                        )
                    }
                }
            }
        }
    }
}
