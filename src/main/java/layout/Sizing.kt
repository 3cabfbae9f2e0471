package layout

import androidx.compose.ui.layout.ContentScale

/** How images are scaled into their bounds. */
object Sizing {
    /** Fits the whole image inside the bounds, keeping its aspect ratio. */
    val default: ContentScale = ContentScale.Fit
}
