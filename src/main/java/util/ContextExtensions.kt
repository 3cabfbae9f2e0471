/*
 * Theme and Bundle helpers that hide resource indirection and API-level differences from callers.
 */
package util

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * The colour of a theme attribute, such as R.attr.colorOnBackground, in the context's theme.
 */
@ColorInt
fun colorFromAttr(context: Context, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // resolveRefs true follows attribute chains; an attribute the theme lacks leaves typedValue as
    // it was created, so 0 is returned.
    context.theme.resolveAttribute(attr, typedValue, true)
    // A colour resource reference is resolved; a literal colour is used as it is.
    return if (typedValue.resourceId != 0) {
        ContextCompat.getColor(context, typedValue.resourceId)
    } else {
        typedValue.data
    }
}

/**
 * Reads a Parcelable extra with the typed getter on API 33 and newer and the deprecated one
 * before.
 */
fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(key, clazz)
    } else {
        // Before API 33 the class is checked by hand, so a stored value of another type gives null
        // rather than a ClassCastException.
        @Suppress("DEPRECATION")
        bundle.getParcelable<Parcelable>(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
    }
