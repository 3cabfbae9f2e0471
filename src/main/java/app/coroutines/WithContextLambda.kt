/*
 * Switches to Dispatchers.Main.immediate, then passes the lifecycle and minimum state to v1.j0
 * with a block that collects flow into a StateCollector built from that scope and source.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.v1
import app.compose.StateCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import androidx.compose.runtime.State

suspend fun withContextLambda(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    flow: Flow<*>,
    source: State<*>,
) {
    withContext(Dispatchers.Main.immediate) {
        v1.j0(lifecycle, minState) {
            flow.collect(StateCollector(this, source))
        }
    }
}
