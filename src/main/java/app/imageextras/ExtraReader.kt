/*
 * Resolves an extra by key from one of two places. A request maps the known keys onto its own
 * fields and falls back to its parameters; decode options prefer their extras map and fall back to
 * fixed defaults.
 */
package app.imageextras

import android.graphics.Bitmap
import app.image.DecodeOptions
import app.image.ImageExtraKeys
import coil.request.ImageRequest

/** Reads the values named by [ImageExtraKeys] from a request or from decode options. */
object ExtraReader {

    @JvmStatic
    fun fromRequest(request: ImageRequest, key: String): Any? = when (key) {
        ImageExtraKeys.transformations -> request.transformations
        ImageExtraKeys.allowConversionToBitmap -> request.allowConversionToBitmap
        ImageExtraKeys.bitmapConfig -> request.bitmapConfig
        else -> request.parameters.value<Any>(key)
    }

    /**
     * containsKey is used rather than a null check, so a key stored with a null value returns null
     * instead of the default.
     */
    @JvmStatic
    fun fromOptions(options: DecodeOptions, key: String): Any? =
        if (options.extras.containsKey(key)) options.extras[key]
        else when (key) {
            // The defaults when the options lack the key are no transformations, conversion
            // allowed and ARGB_8888. Any unknown key gives null.
            ImageExtraKeys.transformations -> emptyList<Any>()
            ImageExtraKeys.allowConversionToBitmap -> true
            ImageExtraKeys.bitmapConfig -> Bitmap.Config.ARGB_8888
            else -> null
        }
}
