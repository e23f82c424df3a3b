/*
 * Thin static wrappers around JobInfo.Builder and DisplayCutout calls, each forwarding its
 * argument to a single platform method. touchSafeInsetBottom reads the bottom safe inset and
 * discards the result.
 */
package app.work;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.view.DisplayCutout;

/** Compat helpers for JobInfo builders and display cutouts. */
public abstract class JobInfoCompat {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest req) {
        builder.setRequiredNetwork(req);
    }

    public static void touchSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }
}
