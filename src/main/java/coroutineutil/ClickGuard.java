package coroutineutil;

/**
 * The global click guard: a click that opens a screen or a dialog clears it, and a runnable
 * (runnables.DelayedRunnable) sets it back a moment later, so a double tap opens nothing twice.
 */
public final class ClickGuard {
    /**
     * volatile, so a change made on one thread is seen on the others.
     */
    public static volatile boolean isClickAllowed = true;

    private ClickGuard() {
    }
}
