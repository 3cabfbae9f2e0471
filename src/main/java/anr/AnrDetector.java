/*
 * Holds the pieces for ANR checks: checkTask has ANRDetector inspect the process's error state
 * through the ActivityManager, and scheduler is a single background thread, so checks never
 * overlap and run off the main thread.
 */
package anr;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.anrreport.ANRDetector;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Checks the process for an ANR at a fixed interval on its own thread.
 */
public final class AnrDetector {
    /** Interval between two checks, in milliseconds. */
    public static final int DETECTION_STATE = 500;
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static final Runnable checkTask = () -> {
        // The context and ActivityManager are looked up on each run rather than kept.
        ActivityManager activityManager = (ActivityManager) FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        ANRDetector.checkProcessError(activityManager);
    };

    private AnrDetector() {
    }
}
