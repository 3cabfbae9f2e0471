/*
 * Dispatches on kind. Kind 1 pushes the given LayoutCoordinates to every LayoutRefiner in first
 * except second, then to second, reads the MutableState in third and returns Unit. Any other kind
 * calls refine on the Refiner in first and returns null.
 */
package app.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class LayoutRefinerLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                // The exclusion uses identity (!==), so an equal but distinct refiner in the list
                // still receives the coordinates.
                for (refiner in (first as List<LayoutRefiner>)) {
                    val coords = p1 as LayoutCoordinates
                    val exclude = second as LayoutRefiner?
                    if (refiner !== exclude) {
                        refiner.applyCoordinates(coords)
                    }
                }
                // Applying second after the loop makes it the last refiner to see the coordinates.
                // It receives them once, even if it also appears in the list.
                if (second != null) {
                    (second as LayoutRefiner).applyCoordinates(p1 as LayoutCoordinates)
                }
                (third as MutableState<*>).value
                Unit
            }
            else -> {
                (first as Refiner).refine()
                null
            }
        }
    }
}
