// Stand-in for the ads wrapper's loaded interstitial (see InterAdsManager.kt). No interstitial
// fills, so nothing creates one.
package com.code4rox.adsmanager.advanced;

import android.app.Activity;

public final class InterAdPair {
    private InterAdPair() {
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd(Activity activity) {
    }
}
