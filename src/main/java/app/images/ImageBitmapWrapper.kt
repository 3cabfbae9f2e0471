/*
 * Wraps a bitmap as an image source. Each asDrawable call creates a new BitmapDrawable over the
 * same bitmap, using the density of the given resources.
 */
package app.images

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** A bitmap image. */
class ImageBitmapWrapper(val bitmap: Bitmap, override val shareable: Boolean) : ImageSource {

    override fun asDrawable(resources: Resources): Drawable = BitmapDrawable(resources, bitmap)
}
