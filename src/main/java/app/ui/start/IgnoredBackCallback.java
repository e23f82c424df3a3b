/*
 * Back-press handler that does nothing, so while enabled it swallows back presses.
 */
package app.ui.start;

import androidx.activity.OnBackPressedCallback;

public final class IgnoredBackCallback extends OnBackPressedCallback {
    public IgnoredBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
