/*
 * Builds the set once, at class load, from the device's API level: ARGB_8888 always, and RGBA_F16
 * from API 26, the level that defines it.
 */
package app.bitmaps

import android.graphics.Bitmap
import android.os.Build

/** Bitmap configs the image transformations accept as they are; other configs are redrawn first. */
object BitmapConfigs {

    @JvmField
    val transformationConfigs: Set<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) {
        setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        setOf(Bitmap.Config.ARGB_8888)
    }
}
