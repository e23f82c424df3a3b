package hazel.mobile.chatbotarr.data;

import a1.x_2;

import a3.f_2;

import a7.a_2;

import android.util.Log;

import j2.d_2;

import j7.h_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import l8.b_2;

import m8.i_2;

import org.json.JSONException;
import org.json.JSONObject;

import u9.t_2;

/**
 * Singleton holding Remote Config key names and the code that applies settings and in-app
 * defaults.
 */
public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    public static final String INITIAL_MESSAGE_COUNT = "initial_message_count";
    public static final String REWARD_MESSAGE_COUNT = "reward_message_count";
    public static final String SHOW_A0A = "show_app_open";
    public static final String SHOW_CONSENT = "show_consent";
    public static final String SHOW_INTER_KEY = "backpress_inter_count";
    public static final String SHOW_MAIN_NATIVE = "show_main_native";
    public static final String SHOW_NATIVE_KEY = "show_native";
    /**
     * Overwritten with 24 hours on every createConfigSettings call; the initial 1 is only seen
     * before the first call.
     */
    private static long FETCH_TIME_INTERVAL = 1;

    private RemoteConfig() {
    }

    public final b_2 createConfigSettings() {
        // 24 hours gives 86400 seconds as the minimum fetch interval.
        FETCH_TIME_INTERVAL = TimeUnit.HOURS.toSeconds(24L);
        b_2 remoteConfig = b_2.b();
        a_2.l("getInstance(...)", remoteConfig);
        int[] fetchHandlerValues = i_2.j;
        long interval = FETCH_TIME_INTERVAL;
        // The constant above cannot be negative, so this check only guards future changes to the
        // interval.
        if (interval < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + interval + " is an invalid argument");
        }
        x_2 settingsBuilder = new x_2();
        // Field a is set to 60 and field b to the 86400-second interval.
        settingsBuilder.a = 60L;
        settingsBuilder.b = interval;
        f_2 applySettings = new f_2(remoteConfig, 3, settingsBuilder);
        i7.i_2.i(remoteConfig.b, applySettings);
        // default value for each remote key
        Boolean enabled = Boolean.TRUE;
        Boolean disabled = Boolean.FALSE;
        Long backPressInterCount = 1L;
        Long initialMessageCount = 5L;
        Long rewardMessageCount = 2L;
        Map defaults = t_2.O(new t9.f_2[]{
            new t9.f_2("show_native", enabled),
            new t9.f_2("show_app_open", enabled),
            new t9.f_2("show_consent", disabled),
            new t9.f_2("show_main_native", disabled),
            new t9.f_2("backpress_inter_count", backPressInterCount),
            new t9.f_2("initial_message_count", initialMessageCount),
            new t9.f_2("reward_message_count", rewardMessageCount)
        });
        HashMap stringDefaults = new HashMap();
        // Every default is stored as a string: byte arrays are decoded, others use toString, so 5L
        // becomes "5".
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                stringDefaults.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                stringDefaults.put((String) entry.getKey(), value.toString());
            }
        }
        m8.f_2 defaultsContainer;
        try {
            d_2 containerBuilder = m8.f_2.c();
            containerBuilder.b = new JSONObject(stringDefaults);
            defaultsContainer = containerBuilder.a();
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            i7.i_2.z(null);
            return remoteConfig;
        }
        // Defaults are applied asynchronously; the config is returned before that finishes.
        remoteConfig.e.c(defaultsContainer).i(h_2.INSTANCE, new d7.b_2(1));
        return remoteConfig;
    }
}
