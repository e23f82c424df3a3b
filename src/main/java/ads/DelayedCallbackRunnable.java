/*
 * Wraps a deferred action as a Runnable, with kind choosing how a null action is handled.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedCallbackRunnable implements Runnable {
    public final int kind;
    public final Function0<Unit> action;

    public DelayedCallbackRunnable(Function0<Unit> action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0<Unit> action = this.action;
        switch (kind) {
            // Kind 0 treats a null action as nothing to do; any other kind requires an action and
            // throws on null before invoking it.
            case 0:
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(action, "$afterDelay");
                action.invoke();
                return;
        }
    }
}
