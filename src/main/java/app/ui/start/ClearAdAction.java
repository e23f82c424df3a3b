package app.ui.start;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import hazel.mobile.chatbotarr.ui.start.StartActivity;

/**
 * Zero-argument callback; CLEAR_SPLASH_INTER_AD and NO_ACTION are the two shared instances.
 */
public final class ClearAdAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearAdAction CLEAR_SPLASH_INTER_AD = new ClearAdAction(0);
    public static final ClearAdAction NO_ACTION = new ClearAdAction(1);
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
