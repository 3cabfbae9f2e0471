package w2

/** A Compose painter under its shrunk name. */
typealias c_2 = androidx.compose.ui.graphics.painter.Painter
