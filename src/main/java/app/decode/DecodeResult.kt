package app.decode

import app.images.ImageSource
import coil.decode.DataSource

/** The result of a decode: the image, whether it was sampled down, its source and disk cache key. */
class DecodeResult(
    val image: ImageSource,
    val isSampled: Boolean,
    val dataSource: DataSource,
    val diskCacheKey: String?
)
