package app.ui.start;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import hazel.mobile.chatbotarr.ui.start.StartActivity;

/**
 * Zero-argument callback; CLEAR_AD_A and CLEAR_AD_B are the two shared instances.
 */
public final class ClearAdAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearAdAction CLEAR_AD_A = new ClearAdAction(0);
    public static final ClearAdAction CLEAR_AD_B = new ClearAdAction(1);
    public final int kind;

    public ClearAdAction(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Only the first kind clears the stored interstitial pair.
        switch (this.kind) {
            case 0:
                // Drops the shared interstitial pair stored by AdLoadCallback.
                StartActivity.splashInterAd = null;
                break;
            default:
                // Kind 1 and any other kind do nothing.
                break;
        }
        return unit;
    }
}
