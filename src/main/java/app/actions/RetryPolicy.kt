/*
 * Callable that, when invoked, marks the wrapped AnimationState as no longer running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.actions

class RetryPolicy(private val state: androidx.compose.animation.core.AnimationState<*, *>, val id: Int) : () -> Unit {
    override fun invoke() {
        state.isRunning = false
    }
}
