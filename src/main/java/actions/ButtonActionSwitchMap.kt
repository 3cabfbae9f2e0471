package actions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** Painters used in place of images. */
object ButtonActionSwitchMap {
    /** Drawn instead of an image that has no pixels: nothing (transparent). */
    val fallback: Painter = ColorPainter(Color.Transparent)
}
