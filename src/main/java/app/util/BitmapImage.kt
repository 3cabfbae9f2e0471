package app.util

import android.graphics.Bitmap

/**
 * This bitmap as a mutable software ARGB_8888 image, which a Canvas can draw on and into (a
 * hardware bitmap from the image loader cannot be); an image already in that form is returned as is.
 */
fun Bitmap.toImage(): Bitmap =
    if (config == Bitmap.Config.ARGB_8888 && isMutable) this else copy(Bitmap.Config.ARGB_8888, true)
