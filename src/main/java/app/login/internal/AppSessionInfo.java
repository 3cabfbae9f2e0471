/*
 * Builds an app events logger for a Context and application id and keeps both. On construction it
 * also asks the package manager for com.facebook.katana, treating an absent package as normal.
 */
package app.login.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.Executors;

public final class AppSessionInfo {
    /**
     * Assigned in the static block rather than as a compile-time constant, so reading it from
     * another class forces this class's static block to run.
     */
    public static final int INIT_MARKER;
    public final com.facebook.appevents.InternalAppEventsLogger appEventsLogger;
    public final String applicationId;

    static {
        INIT_MARKER = 0;
        Executors.newSingleThreadScheduledExecutor();
    }

    public AppSessionInfo(Context context, String applicationId) {
        je.d_2.q("applicationId", applicationId);
        this.applicationId = applicationId;
        this.appEventsLogger = new com.facebook.appevents.InternalAppEventsLogger(context, applicationId);
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                packageManager.getPackageInfo("com.facebook.katana", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the package is not installed; nothing to do
        }
    }
}
