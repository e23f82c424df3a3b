// Stand-in for the native-ad part of the ads wrapper (com.code4rox.adsmanager) over Google Mobile
// Ads, which no registry serves: no native ad ever fills, so the callback of a load never runs.
package com.code4rox.adsmanager.nativead;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdsManager {
    private NativeAdsManager() {
    }

    /** Loads a native ad for the layout when the remote-config flag remoteKey is on. */
    public static void loadNativeAd(Activity activity, int layoutRes, Function1<NativeAd, Unit> onLoaded, String remoteKey) {
    }

    /** The ad view of the layout, or null when there is no ad to show. */
    public static NativeAdView inflateNativeAdView(Context context, int layoutRes) {
        return null;
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
    }
}
