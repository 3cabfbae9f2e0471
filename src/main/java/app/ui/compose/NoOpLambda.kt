/*
 * Mode 0 turns a number into a Long; other modes, as in the shared mode-1 INSTANCE, only cast the
 * argument to PlacementScope and return Unit.
 */
package app.ui.compose

import androidx.compose.ui.layout.Placeable

class NoOpLambda(val mode: Int) : Function1<Any, Any> {
    companion object {
        val INSTANCE = NoOpLambda(1)
    }

    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> return (p1 as Number).toLong()
            else -> {
                p1 as Placeable.PlacementScope
                return Unit
            }
        }
    }
}
