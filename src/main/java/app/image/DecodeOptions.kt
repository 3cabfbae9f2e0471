package app.image

import coil.size.Precision
import coil.size.Scale
import coil.size.Size

/** Options of one decode: target size, scale, precision and extra values keyed by [ImageExtraKeys]. */
class DecodeOptions(
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val extras: Map<String, Any?> = emptyMap()
)
