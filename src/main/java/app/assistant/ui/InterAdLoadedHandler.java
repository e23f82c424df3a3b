package app.assistant.ui;

import com.code4rox.adsmanager.advanced.InterAdPair;

import l5.h_2;

import t9.l_2;

import utils.LogUtils;

/**
 * Callback run when an interstitial finishes loading on the assistant screen.
 */
public final class InterAdLoadedHandler extends ga.j_2 implements fa.l_2 {
    public static final InterAdLoadedHandler INSTANCE = new InterAdLoadedHandler(1);

    @Override
    public final Object g(Object obj) {
        InterAdPair interAdPair = (InterAdPair) obj;
        a7.a_2.m("it", interAdPair);
        LogUtils.log("actionInterAd_", "actionInterAd Loaded on Assistant");
        // Keeps the loaded ad in a static field so it can be shown later.
        h_2.c = interAdPair;
        return l_2.a;
    }

    public InterAdLoadedHandler(int i) {
        super(i);
    }
}
