package util

import android.content.Context
import android.graphics.drawable.Drawable
import je.CoreUtils

/** A spinning progress drawable to show while an image loads. */
fun progressPlaceholder(context: Context): Drawable = CoreUtils.getDefaultPlaceholder(context)
