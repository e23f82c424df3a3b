package runnables;

import coroutineutil.ClickGuard;

/** Sets the global click guard back, so clicks are handled again. */
public final class DelayedRunnable implements Runnable {
    public final int kind;

    public DelayedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Reopens clicks for the whole app, not one view.
        ClickGuard.isClickAllowed = true;
    }
}
