package app.chat.ui;

import android.view.View;

import analytics.AnalyticsLogger;
import com.code4rox.adsmanager.advanced.InterAdPair;
import functions.Callback1;
import helpers.AppHelper;
import lambdas.LambdaFunction;
import runtime.KotlinIntrinsics;
import stdlib.UnitValue;

/**
 * ON_LOADED keeps a loaded interstitial. ON_CLICK only checks its argument.
 */
public final class InterAdLoadHandler extends LambdaFunction implements Callback1 {

    public static final InterAdLoadHandler ON_LOADED = new InterAdLoadHandler(0);
    public static final InterAdLoadHandler ON_CLICK = new InterAdLoadHandler(1);

    public final int kind;

    public InterAdLoadHandler(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            KotlinIntrinsics.checkNotNullParameter("it", (View) obj);
        } else {
            InterAdPair interAdPair = (InterAdPair) obj;
            KotlinIntrinsics.checkNotNullParameter("it", interAdPair);
            AnalyticsLogger.log("actionInterAd_", "actionInterAd Loaded on Main");
            // Overwrites any ad already stored, so only the latest loaded pair is kept.
            AppHelper.mainInterAd = interAdPair;
        }
        return UnitValue.INSTANCE;
    }
}
