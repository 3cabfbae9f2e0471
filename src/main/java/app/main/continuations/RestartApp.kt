/*
 * Runs AppUpdateCompletion inside the calling scope, so its wait and install belong to that
 * scope's job.
 */
package app.main.continuations

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Installs the downloaded update after five seconds, which restarts the app; cancelling the
 * scope before then skips the install.
 */
suspend fun CoroutineScope.restartApp(activity: MainActivity) {
    AppUpdateCompletion(activity).invoke(this)
}
