/*
 * Wraps the loading of one saved-events page, at a given url, as a suspending block for a
 * coroutine launch.
 */
package app.factory

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel

/** Loads the saved events page at [url] (see SavedEventsViewModel.loadPage); launch supplies the completion. */
class LoadNextPageCoroutine(
    val viewModel: SavedEventsViewModel,
    val url: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The page url is passed through as it was given.
        viewModel.loadPage(url)
    }
}
