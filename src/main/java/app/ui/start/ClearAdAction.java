package app.ui.start;

import functions.Action;

import lambdas.Lambda;

import core.Unit;

import intrinsics.KotlinIntrinsics;

/**
 * Zero-argument callback; CLEAR_AD_A and CLEAR_AD_B are the two shared instances.
 */
public final class ClearAdAction extends Lambda implements Action {
    public static final ClearAdAction CLEAR_AD_A = new ClearAdAction(0);
    public static final ClearAdAction CLEAR_AD_B = new ClearAdAction(1);
    public final int kind;

    public ClearAdAction(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Only the first kind clears the stored interstitial pair.
        switch (this.kind) {
            case 0:
                // Drops the shared interstitial pair stored by AdLoadCallback.
                KotlinIntrinsics.interAdPair = null;
                break;
            default:
                // Kind 1 and any other kind do nothing.
                break;
        }
        return unit;
    }
}
