/*
 * Callback run when an interstitial ad has loaded. It logs the event, stores the ad pair in the
 * static interAdPair field of AssistantActivity, replacing any earlier value, and returns Unit.
 */
package app.assistant.ui;

import com.code4rox.adsmanager.advanced.InterAdPair;

import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

public final class InterAdLoadedHandler extends Lambda implements Function1 {
    /**
     * The lambda keeps no state, so one shared instance serves every call.
     */
    public static final InterAdLoadedHandler INSTANCE = new InterAdLoadedHandler(1);

    @Override
    public final Object invoke(Object value) {
        InterAdPair interAdPair = (InterAdPair) value;
        // A null pair fails here, before the log line or the store.
        Intrinsics.checkNotNullParameter(interAdPair, "it");
        AppUtils.log("actionInterAd_", "actionInterAd Loaded on Assistant");
        // Keeps the loaded ad in the assistants screen's static field, where it is shown later.
        AssistantActivity.interAdPair = interAdPair;
        return Unit.INSTANCE;
    }

    public InterAdLoadedHandler(int arity) {
        super(arity);
    }
}
