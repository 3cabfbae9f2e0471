/*
 * Resolves a show's chat colours from its colour strings and falls back to fixed colours; both
 * public functions share one parser.
 */
package theme

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.chat.model.Show
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * The background colour of a show's chat: the show's chat message background colour, or the app's
 * primary colour when the show has none or it is not a valid colour.
 */
fun getShowBackgroundColor(context: Context, show: Show?): Int =
    parseShowColor(show?.chatMessageBackgroundColor) ?: ContextCompat.getColor(context, R.color.colorPrimary)

/**
 * The text colour of a show's chat: the show's chat message text colour, or white when the show
 * has none or it is not a valid colour.
 */
fun getShowForegroundColor(context: Context, show: Show?): Int =
    parseShowColor(show?.chatMessageTextColor) ?: Color.WHITE

private fun parseShowColor(hex: String?): Int? {
    if (hex.isNullOrBlank()) return null
    // A missing "#" is added, so "ff0000" and "#ff0000" both parse to opaque red. Text that still
    // does not parse makes parseColor throw, and that error becomes null.
    val value = if (hex.startsWith("#")) hex else "#$hex"
    return try {
        Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        null
    }
}
