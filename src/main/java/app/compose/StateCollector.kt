/*
 * Each emission overwrites the state's value, so only the newest value is there at the next
 * recomposition.
 */
package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes every value a flow emits into the state that a composable reads (the produceState scope
 * of a lifecycle-aware collection), so the latest emission is what the UI shows.
 */
class StateCollector(
    private val scope: CoroutineScope,
    private val state: State<*>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if the state is not a MutableState.
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
    }
}
