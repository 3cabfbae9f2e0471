/*
 * A coroutine body that runs MainActivityGpsSync once for the activity.
 */
package app.main.continuations

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Launched when the GPS tracking flag changes: starts the tracking service for true and stops it
 * otherwise, once the activity is resumed (see MainActivityGpsSync).
 */
class FlagChangeCoroutine(
    private val activity: MainActivity,
    private val isTracking: Boolean?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null flag counts as false, so an unknown tracking state leads to a stop.
        MainActivityGpsSync(activity, isTracking == true).invoke()
    }
}
