package app.res

import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat

/**
 * Resource reads the chat views need beyond Resources itself.
 */
object ThreadLocalHolder {
    /** A dimen resource declared as a plain float (a factor, not a size). */
    @JvmStatic
    fun getFloatDimen(resources: Resources, @DimenRes id: Int): Float = ResourcesCompat.getFloat(resources, id)
}
