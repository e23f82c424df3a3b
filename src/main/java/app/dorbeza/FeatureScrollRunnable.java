package app.dorbeza;

import android.app.Activity;
import android.os.Handler;

import databinding.ActivitySubscriptionBinding;

/**
 * The subscription screen's feature list scrolls on its own: every 30 ms it moves a little and
 * posts itself again, until the screen is destroyed. The list is endless (see DorbeZaAdapter).
 */
public final class FeatureScrollRunnable implements Runnable {
    public final Activity activity;
    public final ActivitySubscriptionBinding binding;
    public final Handler handler;

    public FeatureScrollRunnable(Activity activity, ActivitySubscriptionBinding binding, Handler handler) {
        this.activity = activity;
        this.binding = binding;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Checked before each step, so the chain of posts stops once the activity is destroyed;
        // pausing alone does not stop it.
        if (this.activity.isDestroyed()) {
            return;
        }
        // 2 px every 30 ms is about 67 px per second.
        this.binding.rvFeatures.scrollBy(0, 2);
        this.handler.postDelayed(this, 30L);
    }
}
