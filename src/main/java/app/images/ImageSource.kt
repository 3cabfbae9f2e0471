package app.images

import android.content.res.Resources
import android.graphics.drawable.Drawable

/** A decoded image: a bitmap or a drawable. */
interface ImageSource {

    /** Whether the image may be shared between requests (it won't be changed). */
    val shareable: Boolean

    /** This image as a drawable. */
    fun asDrawable(resources: Resources): Drawable
}
