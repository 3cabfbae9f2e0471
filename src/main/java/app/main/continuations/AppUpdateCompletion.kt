package app.main.continuations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds

import nu.veldezo.event_core.feature.main.MainActivity

// Waits five seconds, then asks Play to install the downloaded update.
class AppUpdateCompletion(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during this delay skips completeUpdate.
        delay(5.seconds)
        activity.appUpdateManager.completeUpdate()
    }
}
