/*
 * Holds a ComponentName that points at WorkManager's SystemJobService, built once when each
 * converter is constructed.
 */
package app.work.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import logging.Logger;

public final class SystemJobInfoConverter {

    public static final String TAG = Logger.createTag("SystemJobInfoConverter");

    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context) {
        // The name takes its package from the application context, whichever context the caller
        // passes in.
        this.componentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
    }

}
