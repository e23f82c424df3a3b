/*
 * Configures the Firebase Remote Config singleton with a fetch interval, a fetch timeout and
 * in-app defaults for the keys named by the constants. createConfigSettings is the only operation,
 * and it returns the configured instance.
 */
package hazel.mobile.chatbotarr.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfig {
    /**
     * Single shared instance, since the constructor is private.
     */
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    /**
     * Constant values match the literal keys used in the defaults map, so callers can read values
     * with these names.
     */
    public static final String INITIAL_MESSAGE_COUNT = "initial_message_count";
    public static final String REWARD_MESSAGE_COUNT = "reward_message_count";
    public static final String SHOW_APP_OPEN = "show_app_open";
    public static final String SHOW_CONSENT = "show_consent";
    public static final String BACKPRESS_INTER_COUNT = "backpress_inter_count";
    public static final String SHOW_MAIN_NATIVE = "show_main_native";
    public static final String SHOW_NATIVE_KEY = "show_native";
    /**
     * Starts at 1 but is overwritten on every createConfigSettings call before it is read.
     */
    private static long FETCH_TIME_INTERVAL = 1;

    private RemoteConfig() {
    }

    public final FirebaseRemoteConfig createConfigSettings() {
        // 24 hours converts to 86400 seconds, so values are fetched from the server at most once a
        // day.
        FETCH_TIME_INTERVAL = TimeUnit.HOURS.toSeconds(24L);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        long interval = FETCH_TIME_INTERVAL;
        // A fetch attempt gives up after 60 seconds. The returned task is not awaited, so the
        // settings may apply after this method returns.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(60L)
                .setMinimumFetchIntervalInSeconds(interval)
                .build());
        // default value for each remote key
        Boolean enabled = Boolean.TRUE;
        Boolean disabled = Boolean.FALSE;
        // Boxed Long values are used so the defaults map stores numbers.
        Long backPressInterCount = 1L;
        Long initialMessageCount = 5L;
        Long rewardMessageCount = 2L;
        Map defaults = MapsKt.mapOf(new Pair[]{
            new Pair("show_native", enabled),
            new Pair("show_app_open", enabled),
            new Pair("show_consent", disabled),
            new Pair("show_main_native", disabled),
            new Pair("backpress_inter_count", backPressInterCount),
            new Pair("initial_message_count", initialMessageCount),
            new Pair("reward_message_count", rewardMessageCount)
        });
        // The defaults task is also not awaited, so reading values immediately may run before the
        // defaults are in place.
        remoteConfig.setDefaultsAsync(defaults);
        return remoteConfig;
    }
}
