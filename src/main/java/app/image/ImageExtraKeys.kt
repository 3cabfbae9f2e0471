/*
 * Shared string keys that ExtraReader maps onto request fields or looks up in the extras of decode
 * options.
 */
package app.image

/** Keys of the extra values read from an image request or its decode options. */
object ImageExtraKeys {
    const val transformations = "coil#transformations"
    const val allowConversionToBitmap = "coil#allow_conversion_to_bitmap"
    const val bitmapConfig = "coil#bitmap_config"
}
