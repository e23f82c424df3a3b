// Stand-in for the interstitial part of the ads wrapper (com.code4rox.adsmanager) over Google
// Mobile Ads, which no registry serves: no interstitial ever fills, so every load reports that no
// ad is available and each screen takes its own no-ad path.
package com.code4rox.adsmanager.advanced

import android.app.Activity
import android.content.Context

/** An interstitial is on screen. */
@JvmField
var isInterAdShowing = false

/** The "loading ad" dialog before an interstitial is on screen. */
@JvmField
var isLoadingDialogShowing = false

@JvmOverloads
fun Context.loadInterAd(
    adType: AdUnitType,
    autoReload: Boolean = false,
    onLoaded: ((InterAdPair) -> Unit)? = null,
    onDismissed: (() -> Unit)? = null,
    onFailed: (() -> Unit)? = null,
    onShowed: (() -> Unit)? = null
) {
    onFailed?.invoke()
}

fun Activity.showInterAd(
    adType: AdUnitType,
    callback: (InterAdPair) -> Unit,
    onAdShown: () -> Unit,
    onAdFailed: () -> Unit,
    onAdClosed: () -> Unit
) {
    onAdFailed()
}
