/*
 * Supplies a hand-drawn loading-ring Painter for icon slots. g_2.b makes a new ProgressRingPainter
 * on each call. The painter draws a 270-degree arc in black, and keeps whatever colour filter
 * Compose hands it so that a tint replaces the black. It has no intrinsic size, so the ring scales
 * to its slot.
 */
package s9

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter

/** Painter helpers under a shrunk name. */
object g_2 {

    /** The loading indicator's picture: a ring open at a quarter, drawn black so Icon's tint colours it. */
    @JvmStatic
    fun b(): Painter = ProgressRingPainter()
}

/** Three quarters of a circle, stroked at a tenth of the drawing size, starting at the top. */
private class ProgressRingPainter : Painter() {
    private var colorFilter: ColorFilter? = null

    /**
     * An unspecified size lets the painter fill whatever size the Icon or Image gives it.
     */
    override val intrinsicSize: Size get() = Size.Unspecified

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // Storing the filter and returning true tells Compose the painter applies it itself, so
        // the tint reaches drawArc.
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        // Example: a 48 by 48 px area gives a 4.8 px stroke.
        val stroke = size.minDimension / 10f
        // The box is inset by half a stroke so the stroke's outer edge touches the bounds: for 48
        // px that is an offset of 2.4 and a box of 43.2. The angle -90 is 12 o'clock, and the arc
        // sweeps clockwise to 9 o'clock.
        drawArc(
            color = Color.Black,
            startAngle = -90f,
            sweepAngle = 270f,
            useCenter = false,
            topLeft = Offset(stroke / 2f, stroke / 2f),
            size = Size(size.width - stroke, size.height - stroke),
            style = Stroke(width = stroke, cap = StrokeCap.Round),
            colorFilter = colorFilter,
        )
    }
}
