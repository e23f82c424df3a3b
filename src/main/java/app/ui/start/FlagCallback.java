package app.ui.start;

import backpress.BackCallback;

/**
 * Back callback whose handler does nothing, so while enabled back presses are consumed and
 * ignored.
 */
public final class FlagCallback extends BackCallback {
    public FlagCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleBack() {
    }
}
