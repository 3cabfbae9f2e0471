/*
 * Wraps an existing drawable as an image source.
 */
package app.images

import android.content.res.Resources
import android.graphics.drawable.Drawable

/** A drawable image; never shared, as drawables hold state. */
class ImageDrawableWrapper(val drawable: Drawable) : ImageSource {

    override val shareable: Boolean
        get() = false

    /**
     * Returns the wrapped instance itself and ignores resources, so every caller gets the same
     * object.
     */
    override fun asDrawable(resources: Resources): Drawable = drawable
}
