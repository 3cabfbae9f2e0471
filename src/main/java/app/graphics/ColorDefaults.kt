package app.graphics

import androidx.compose.ui.graphics.Color

/** Default colour values held as packed Longs. */
object ColorDefaults {
    /** Color.Unspecified, the colour meaning "no colour set". */
    @JvmField
    val defaultColor: Long = Color.Unspecified.value.toLong()
}
