// Stand-in for the app's rewarded-ad manager over Google Mobile Ads, which no registry serves: no
// rewarded ad ever fills, so every load and show reports failure to the listener and no reward is
// ever granted.
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class AdLoadingHolder {
    public final Context context;
    public AdLoadingListener listener;
    /** The loaded rewarded ad: always null here. */
    public Object ad;

    public AdLoadingHolder(Context context) {
        this.context = context;
    }

    public static void log(String message) {
        Log.d("AdLoadingHolder", message);
    }

    /** Shows the loaded ad; with none loaded the listener hears that it failed. */
    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdFailedToLoad();
        }
    }

    public static void showAd(AdLoadingHolder holder) {
        holder.show(null);
    }
}
