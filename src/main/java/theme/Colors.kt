package theme

import android.content.res.ColorStateList
import app.event.DrawableIcons
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * The selected event's accent colours as the share result screens use them.
 */
object Colors {
    /** Tint for progress bars and button icons. */
    val primaryAccentTint: ColorStateList
        get() = DrawableIcons.getPrimaryColorStateList()

    /** The id of the selected event, or null while none is selected; follows event changes. */
    val currentEventId: LiveData<Long?> = DrawableIcons.event.map { it?.id }

    /** Colour for text drawn in the accent colour. */
    val primaryAccentText: Int
        get() = DrawableIcons.getPrimaryColor()
}
