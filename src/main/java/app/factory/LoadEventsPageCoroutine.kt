/*
 * Wraps the refresh of the saved events list as a suspending block for a coroutine launch.
 */
package app.factory

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel

/** Pull-to-refresh of the saved events: starts over from the first page. */
class LoadEventsPageCoroutine(
    private val viewModel: SavedEventsViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run calls refresh once. The scope argument is not read.
        viewModel.refresh()
    }
}
