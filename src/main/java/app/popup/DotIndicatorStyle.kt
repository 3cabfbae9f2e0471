package app.popup

import androidx.compose.ui.graphics.Color

/** The colours of a dot indicator popup. */
class DotIndicatorStyle(val colors: DotIndicatorColors)

/**
 * color and alpha paint the progress circle behind the dots, dotColor the dots.
 */
class DotIndicatorColors(val color: Color, val alpha: Float, val dotColor: Color)
