/*
 * Holds what is needed to build system jobs: the work configuration passed in and a ComponentName
 * pointing at SystemJobService.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import workconfig.Configuration;

import logging.WorkLog;

public final class SystemJobInfoConverter {
    public static final String TAG = WorkLog.tag("SystemJobInfoConverter");

    public final ComponentName componentName;

    public final Configuration config;

    public SystemJobInfoConverter(Context context, Configuration configuration) {
        this.config = configuration;
        // The component is resolved against the application context, so its package is the app's
        // own.
        Context appContext = context.getApplicationContext();
        this.componentName = new ComponentName(appContext, SystemJobService.class);
    }

}
