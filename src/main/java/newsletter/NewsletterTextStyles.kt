package newsletter

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** Font values for the newsletter description's Java text builder, which cannot make them itself. */
object NewsletterTextStyles {

    /** The font style with the given value (0 normal, 1 italic), boxed for a SpanStyle argument. */
    @JvmStatic
    @JvmName("fontStyle")
    fun fontStyle(value: Int): FontStyle? = FontStyle(value)

    /** A span style with only the given weight and style set; every other attribute keeps its default. */
    @JvmStatic
    @JvmName("spanStyle")
    fun spanStyle(fontWeight: FontWeight?, fontStyle: FontStyle?): SpanStyle =
        SpanStyle(fontWeight = fontWeight, fontStyle = fontStyle)
}
