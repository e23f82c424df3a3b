// Stand-in for Google Mobile Ads (play-services-ads), whose API no registry serves at a usable
// version: initialisation completes at once, and no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Calls the listener at once on the calling thread; the real SDK calls it later, once
     * initialisation completes.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
