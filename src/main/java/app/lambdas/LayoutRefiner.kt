/*
 * Declares three small callback contracts for layout and pointer code: coordinate updates,
 * recomputation on demand, and a flag showing gesture activity.
 */
package app.lambdas

import androidx.compose.ui.layout.LayoutCoordinates

/** Follows the layout coordinates of the node it is attached to. */
fun interface LayoutRefiner {
    /** Called with the node's coordinates each time it is placed. */
    fun applyCoordinates(coordinates: LayoutCoordinates)
}

/** Something whose measured result can be recomputed on request. */
fun interface Refiner {
    /**
     * Takes no arguments and returns nothing; as a fun interface it can be written as a lambda.
     */
    fun refine()
}

/** A pointer input node of the traversal tree; active while it is handling a gesture. */
interface PointerNode {
    val active: Boolean
}
