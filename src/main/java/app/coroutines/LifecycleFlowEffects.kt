/*
 * Compose helper for collecting a flow while a lifecycle is active. The JvmName gives Java callers
 * the LifecycleFlowEffects class.
 */
@file:JvmName("LifecycleFlowEffects")

package app.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects the flow from a LaunchedEffect while [lifecycleOwner] is at least [minActiveState],
 * restarting the collection when the flow, the owner, the state or any of [keys] change; each value
 * goes to the latest [collector].
 */
@Composable
fun <T> Flow<T>.collectInLaunchedEffectWithLifecycle(
    vararg keys: Any?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: suspend CoroutineScope.(T) -> Unit,
) {
    val flow = this
    // rememberUpdatedState lets a new collector lambda take effect without restarting the
    // LaunchedEffect.
    val currentCollector by rememberUpdatedState(collector)
    LaunchedEffect(flow, lifecycleOwner, minActiveState, *keys) {
        // Main.immediate runs the collection and the collector on the main thread, with no extra
        // dispatch when the code is already there.
        withContext(Dispatchers.Main.immediate) {
            // repeatOnLifecycle cancels collection when the owner drops below minActiveState and
            // starts a fresh collect when it rises again, so a cold flow starts over.
            lifecycleOwner.repeatOnLifecycle(minActiveState) {
                // coroutineScope makes each value wait for every coroutine the collector launches
                // before the next value is taken.
                flow.collect { value -> coroutineScope { currentCollector(value) } }
            }
        }
    }
}
