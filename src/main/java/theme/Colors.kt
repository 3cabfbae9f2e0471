package theme

import android.content.res.ColorStateList
import app.event.DrawableIcons

/**
 * The selected event's accent colours as the share result screens use them.
 */
object Colors {
    /** Tint for progress bars and button icons. */
    val primaryAccentTint: ColorStateList
        get() = DrawableIcons.getPrimaryColorStateList()

    /** Colour for text drawn in the accent colour. */
    val primaryAccentText: Int
        get() = DrawableIcons.getPrimaryColor()
}
