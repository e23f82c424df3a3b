// Stand-in for the app-open part of the ads wrapper (com.code4rox.adsmanager) over Google Mobile
// Ads, which no registry serves: no app-open ad ever fills, so none is ever shown.
package com.code4rox.adsmanager.appopen;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdRequest;

public final class AppOpenAdManager {
    /** An app-open ad is on screen. */
    public static boolean isShowingAd;

    public AppOpenAdManager(Application application, AdSettings settings, String adUnitId, AdRequest request) {
    }

    /** Marks the splash screen as showing, so that no app-open ad covers it. */
    public static void setSplashShowing(Activity activity, boolean showing) {
    }
}
