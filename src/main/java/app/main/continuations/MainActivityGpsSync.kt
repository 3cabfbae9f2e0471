/*
 * Starts or stops GPS tracking from a coroutine, with startInForeground fixed at construction
 * choosing the path.
 */
package app.main.continuations

import android.content.Intent
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * Starts or stops the GPS tracking service once the activity is at least resumed.
 */
class MainActivityGpsSync(
    private val activity: MainActivity,
    private val startInForeground: Boolean
) {
    suspend operator fun invoke() {
        // Suspends until RESUMED, then runs the block; a lifecycle destroyed first throws instead.
        activity.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            if (startInForeground) {
                q_2.g0(activity)
            } else {
                // Stopping a service that is not running does nothing.
                activity.stopService(
                    Intent(activity, GpsTrackingService::class.java)
                )
            }
        }
    }
}
