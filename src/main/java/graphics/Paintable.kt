package graphics

import androidx.compose.ui.graphics.painter.Painter

/** Something drawn into a compose draw scope. */
typealias Paintable = Painter
