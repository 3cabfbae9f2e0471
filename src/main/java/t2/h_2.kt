/*
 * Draws a filled circle on a DrawScope from values passed in packed form. The colour is a Compose
 * colour's 64-bit value, and the centre is an Offset's packed bits.
 */
@file:JvmName("h_2")

package t2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills a circle of the packed colour and the radius at the given alpha, in the form the Java
 * draw lambdas call it. Bit 4 of mask takes the centre of the draw area instead of the packed
 * center offset; the circle is always filled with the default blend mode, so flags is not read.
 */
fun I(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, flags: Int, mask: Int) {
    val circleCenter = if (mask and 4 != 0) {
        scope.center
    } else {
        // The upper 32 bits carry the float bits of x and the lower 32 bits those of y; x 1.0f and
        // y 2.0f pack as 0x3F80000040000000.
        Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt()))
    }
    scope.drawCircle(color = Color(color.toULong()), radius = radius, center = circleCenter, alpha = alpha)
}
