/*
 * Handler bound to the given Looper. dispatchMessage only delegates to Handler, so messages run on
 * that Looper's thread.
 */
package ads.binder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class LooperMessageHandler extends Handler {
    @Override
    public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }

    public LooperMessageHandler(Looper looper) {
        super(looper);
    }
}
