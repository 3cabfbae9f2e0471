/*
 * Wraps a pull-to-refresh of the events list as a suspending block that a coroutine launch can
 * run.
 */
package app.events

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_list.EventsListViewModel

/**
 * Pull-to-refresh of the events list: applies the selected preset again, which stores its filter
 * and reloads the events; with no selection it does nothing.
 */
class RefreshEventsCoroutine(
    private val viewModel: EventsListViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The preset is read when the block runs, not when it is created, so the latest selection
        // applies.
        viewModel.presetSelection.value?.let(viewModel::applyPreset)
    }
}
