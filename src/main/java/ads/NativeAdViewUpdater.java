/*
 * Fills a native ad view with an ad and places it as the container's only child when run. Kind 0
 * also makes the container visible, while other kinds leave its visibility unchanged.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.code4rox.adsmanager.nativead.NativeAdsManager;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewUpdater implements Runnable {
    public final int kind;
    public final FrameLayout container;
    public final NativeAdView adView;
    public final NativeAd nativeAd;

    public NativeAdViewUpdater(FrameLayout frameLayout, NativeAd nativeAd, NativeAdView nativeAdView, int kind) {
        this.kind = kind;
        this.container = frameLayout;
        this.nativeAd = nativeAd;
        this.adView = nativeAdView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        NativeAdView adLayout = this.adView;
        NativeAd ad = this.nativeAd;
        FrameLayout container = this.container;
        switch (kind) {
            case 0:
                // In kind 0 both null checks run before the container is touched, so a null ad or
                // layout leaves the old content in place.
                Intrinsics.checkNotNullParameter(ad, "$ad");
                Intrinsics.checkNotNullParameter(adLayout, "$adLayout");
                // Clearing first keeps repeated runs from stacking ad views.
                container.removeAllViews();
                NativeAdsManager.populateNativeAdView(ad, adLayout);
                container.addView(adLayout);
                container.setVisibility(View.VISIBLE);
                return;
            default:
                // Here the container is already emptied when the ad check fails, and the layout is
                // not checked.
                container.removeAllViews();
                Intrinsics.checkNotNull(ad);
                NativeAdsManager.populateNativeAdView(ad, adLayout);
                container.addView(adLayout);
                return;
        }
    }
}
