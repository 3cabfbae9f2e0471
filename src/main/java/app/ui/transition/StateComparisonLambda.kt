package app.ui.transition

import androidx.compose.animation.core.Transition
import app.actions.Store
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 tests a value against the transition's target state. Any other kind wraps the transition
 * in a Store.
 */
class StateComparisonLambda(
    private val state: Transition<Any?>,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(it: Any?): Any = when (kind) {
        // True while the value differs from the transition's target state
        0 -> it != state.targetState
        else -> Store(0, state)
    }
}
