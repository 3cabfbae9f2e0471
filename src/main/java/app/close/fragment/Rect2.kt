package app.close.fragment

import androidx.compose.ui.geometry.Rect

/** A rectangle in compose coordinates. */
typealias Rect2 = Rect
