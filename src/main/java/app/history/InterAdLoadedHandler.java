package app.history;

import com.code4rox.adsmanager.advanced.InterAdPair;

import hazel.mobile.chatbotarr.ui.history.HistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

/**
 * Called when an interstitial ad has loaded. It stores the ad pair in HistoryActivity.interAd,
 * where the screen's back picks it up.
 */
public final class InterAdLoadedHandler extends Lambda<Object> implements Function1<Object, Object> {

    public static final InterAdLoadedHandler INSTANCE = new InterAdLoadedHandler(1);

    public InterAdLoadedHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        InterAdPair interAdPair = (InterAdPair) value;
        Intrinsics.checkNotNullParameter(interAdPair, "it");
        AppUtils.log("actionInterAd_", "actionInterAd Loaded on History");
        HistoryActivity.interAd = interAdPair;
        return Unit.INSTANCE;
    }
}
