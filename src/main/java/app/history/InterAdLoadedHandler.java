package app.history;

import com.code4rox.adsmanager.advanced.InterAdPair;

import app.inject.Logger;

import utils.CoroutineScopes;

/**
 * Called when an interstitial ad has loaded. It stores the ad pair in CoroutineScopes.interAdPair,
 * where later readers pick it up.
 */
public final class InterAdLoadedHandler extends ga.j_2 implements fa.l_2 {

    public static final InterAdLoadedHandler INSTANCE = new InterAdLoadedHandler(1);

    public InterAdLoadedHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object g(Object value) {
        InterAdPair interAdPair = (InterAdPair) value;
        a7.a_2.m("it", interAdPair);
        Logger.log("actionInterAd_", "actionInterAd Loaded on History");
        CoroutineScopes.interAdPair = interAdPair;
        return t9.l_2.a;
    }
}
