/*
 * Gives the colour choices for explore header buttons, parsed from JSON by their Json names. The
 * companion turns a choice into something a view can use by forwarding to helper functions in
 * HeaderButtonColorKt.
 */
package nu.veldezo.event_core.data.model

import android.content.Context
import android.content.res.ColorStateList
import app.event.list.HeaderButtonColorKt
import com.squareup.moshi.Json

/**
 * Colour setting of a header button; the Json names are the wire values.
 */
enum class HeaderButtonColor {
    @Json(name = "primary") PRIMARY,
    @Json(name = "secondary") SECONDARY,
    @Json(name = "transparent") TRANSPARENT,
    @Json(name = "default") DEFAULT;

    /**
     * Both helpers take a nullable colour, so callers can pass a header's optional colour fields
     * straight through.
     */
    companion object {
        /**
         * The colour as a tint list; null counts as PRIMARY.
         */
        fun toColorStateList(color: HeaderButtonColor?): ColorStateList =
            HeaderButtonColorKt.toColorStateList(color)

        /**
         * The colour as an int; null and DEFAULT fall back to the theme's background colour.
         */
        fun resolveBackgroundColor(context: Context, color: HeaderButtonColor?): Int =
            HeaderButtonColorKt.resolveBackgroundColor(context, color)
    }
}
