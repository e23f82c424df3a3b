package utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import org.koin.java.KoinJavaComponent;

/** The app's debug log. */
public final class AppUtils {
    /** Reset to 0 each time the splash screen is created; nothing counts it up. */
    public static int counter;

    private AppUtils() {
    }

    /** The build is debuggable (the manifest's or the build's debuggable flag). */
    public static boolean isDebug() {
        try {
            // If the lookup throws a runtime exception, as when Koin has not started, the build
            // counts as not debuggable.
            Context context = KoinJavaComponent.get(Context.class);
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (RuntimeException koinNotStarted) {
            return false;
        }
    }

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into "null" before it reaches Log.d.
        Log.d(tag, String.valueOf(message));
    }
}
