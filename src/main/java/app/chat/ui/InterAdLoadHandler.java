/*
 * Callbacks for the main screen's interstitial ad, provided as two shared instances picked by
 * kind. ON_LOADED logs the load and stores the loaded InterAdPair in the static mainInterAd.
 * ON_CLICK only checks that its view argument is non-null. Each invocation returns Unit.
 */
package app.chat.ui;

import android.view.View;

import utils.AppUtils;
import com.code4rox.adsmanager.advanced.InterAdPair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InterAdLoadHandler extends Lambda implements Function1 {

    public static final InterAdLoadHandler ON_LOADED = new InterAdLoadHandler(0);
    public static final InterAdLoadHandler ON_CLICK = new InterAdLoadHandler(1);

    /**
     * 0 for the load callback, any other value for the click callback.
     */
    public final int kind;

    /** The main screen's loaded interstitial, read by MainActivity before it loads another. */
    public static InterAdPair mainInterAd;

    public InterAdLoadHandler(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
        } else {
            InterAdPair interAdPair = (InterAdPair) obj;
            Intrinsics.checkNotNullParameter(interAdPair, "it");
            AppUtils.log("actionInterAd_", "actionInterAd Loaded on Main");
            // Replaces any earlier pair, so only the most recently loaded ad is kept.
            mainInterAd = interAdPair;
        }
        return Unit.INSTANCE;
    }
}
