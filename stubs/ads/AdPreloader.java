// Stand-in for the loading of the app's rewarded ad (see AdLoadingHolder): no ad fills.
package ads;

public final class AdPreloader {
    private AdPreloader() {
    }

    public static void preload(AdLoadingHolder holder) {
        AdLoadingHolder.log("preload: no rewarded ad available");
        if (holder.listener != null) {
            holder.listener.onAdFailedToLoad();
        }
    }
}
