package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.c0_2
import androidx.lifecycle.v1
import app.compose.StateCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import z1.m3_2

suspend fun withContextLambda(
    lifecycle: c0_2,
    minState: Lifecycle.State,
    flow: Flow<*>,
    source: m3_2,
) {
    // Dispatchers.Main.immediate runs the block right away when already on the main thread, with
    // no extra dispatch.
    withContext(Dispatchers.Main.immediate) {
        // Collection runs only while the lifecycle is at least minState, so emissions reach source
        // only in that window.
        v1.j0(lifecycle, minState) {
            flow.collect(StateCollector(this, source))
        }
    }
}
