package ads;

import intrinsics.KotlinIntrinsics;

import functions.Action;

public final class DelayedCallbackRunnable implements Runnable {
    public final int kind;
    public final Action action;

    public DelayedCallbackRunnable(Action action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        // Kind 0 treats the action as optional and skips a null one; any other kind requires it
        // and throws on null.
        int kind = this.kind;
        Action action = this.action;
        switch (kind) {
            case 0:
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter("$afterDelay", action);
                action.invoke();
                return;
        }
    }
}
