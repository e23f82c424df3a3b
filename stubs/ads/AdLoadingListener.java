// Stand-in for the callbacks of the app's rewarded-ad manager (see AdLoadingHolder).
package ads;

public interface AdLoadingListener {
    default void onAdFailedToLoad() {
    }

    /** The user earned the reward. */
    default void onUserEarnedReward() {
    }
}
