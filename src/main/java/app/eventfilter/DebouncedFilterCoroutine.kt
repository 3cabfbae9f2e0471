/*
 * Waits half a second, then saves the current filter preset with the given query in place of its
 * old one. A default EventFilter stands in when no preset exists. The save is launched on the view
 * model scope, so it does not depend on the calling scope once started.
 */
package app.eventfilter

import androidx.lifecycle.viewModelScope
import app.event.list.EventFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel

suspend fun CoroutineScope.debouncedFilter(viewModel: EventsFilterMapViewModel, query: String?) {
    // delay throws when the caller is cancelled, so a caller cancelled within 500 ms never reaches
    // the save.
    delay(500L)
    val filterAndTracking = viewModel.filterPresets.value ?: EventFilter()
    // copy keeps every other filter field and swaps only the query; a null query leaves the filter
    // with none.
    val updatedFilter = filterAndTracking.copy(query = query)
    val scope = viewModel.viewModelScope
    scope.launch { saveFilter(viewModel, updatedFilter) }
}

/**
 * [debouncedFilter] as the body of a coroutine the Java callbacks launch; a null query saves the
 * filter without one.
 */
class DebouncedFilterCoroutine(
    private val viewModel: EventsFilterMapViewModel,
    private val query: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { scope.debouncedFilter(viewModel, query) }
        // Returns COROUTINE_SUSPENDED while the body is suspended, otherwise the body's result.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
