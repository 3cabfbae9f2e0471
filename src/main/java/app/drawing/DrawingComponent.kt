/*
 * Declares a one-method drawing interface, an alias for it, and a holder for drawn content. The
 * holder starts dirty at a size of 1 by 1, so nothing counts as drawn yet.
 */
package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope

/** A drawable tree node: draws itself into a draw scope. */
fun interface MediaDescriptionUriFallback {
    fun draw(scope: DrawScope)
}

/** A node of the drawing whose change makes the drawing dirty. */
typealias ShopProductService = MediaDescriptionUriFallback

/**
 * Draws content scaled by width x height. isDirty says the drawing must be redone;
 * invalidateCallback asks the host to redraw.
 */
class FollowerRepository(
    val content: MediaDescriptionUriFallback,
    val invalidateCallback: () -> Unit,
) {
    /**
     * Starts true so the first check finds the drawing in need of a redraw.
     */
    var isDirty = true
    var width = 1f
    var height = 1f
}
