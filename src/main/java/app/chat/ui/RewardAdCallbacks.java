package app.chat.ui;

/**
 * Callbacks of the rewarded-ad loading dialog: the ad is ready to show, or it failed to load.
 */
public interface RewardAdCallbacks {
    /**
     * Neither callback carries the ad or an error; implementers read any state they need
     * themselves.
     */
    void onRewardAdReady();

    void onRewardAdFailed();
}
