package utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import org.koin.java.KoinJavaComponent;

/** The app's debug log. */
public final class AppUtils {
    /** How often the splash screen has been restarted since the app started. */
    public static int counter;

    private AppUtils() {
    }

    /** The build is debuggable (the manifest's or the build's debuggable flag). */
    public static boolean isDebug() {
        try {
            Context context = KoinJavaComponent.get(Context.class);
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (RuntimeException koinNotStarted) {
            return false;
        }
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
