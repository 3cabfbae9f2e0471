package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * BorderStroke with the width as plain dp and the colour as a packed Long, for the Java composables
 * (Dp and Color are value classes, so BorderStroke's own constructors can't be called from Java).
 */
object Borders {

    /** A [width] dp border in the solid colour [color]. */
    @JvmStatic
    fun of(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
