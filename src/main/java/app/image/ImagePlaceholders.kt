package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import je.CoreUtils

/** The drawable an image view shows while its picture loads: the default progress spinner. */
fun imagePlaceholder(context: Context): Drawable = CoreUtils.getDefaultPlaceholder(context)
