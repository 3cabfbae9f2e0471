/*
 * Exposes one composable that Java code can call with plain and boxed values. It unboxes them into
 * Compose types, works out the font size, and draws Material Text inside a Box that does the
 * alignment. The text style comes from the style argument or, when that is null, from the ambient
 * LocalTextStyle.
 */
package app.text

import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.textOverflowOf
import androidx.compose.ui.text.textUnitOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** The app's text composables, in the form the Java composables call them. */
object TextComposables {

    /**
     * Material text placed by [alignment] inside the space [modifier] gives it. Colours and text
     * units come as packed Longs, the font style and text align boxed, the overflow as its Int
     * (1 clip, 2 ellipsis, 3 visible), since Color, TextUnit, FontStyle, TextAlign and TextOverflow
     * are value classes. A [scale] above 0 multiplies the font size; 0 keeps it.
     */
    @JvmStatic
    @Composable
    fun AppText(
        text: String,
        modifier: Modifier? = null,
        scale: Float = 0f,
        fontSize: Long = 0L,
        color: Long = Color.Unspecified.value.toLong(),
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        alignment: Alignment? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = null,
    ) {
        // The resolved style is also the base for scaling below. It is passed to Text, so its
        // values fill in anything left unspecified here.
        val textStyle = style ?: LocalTextStyle.current
        var size = textUnitOf(fontSize)
        // Worked case: fontSize unpacks to Unspecified, the style has 14.sp and scale is 1.5, so
        // base is 14.sp and size becomes 21.sp. When both sizes are Unspecified, size stays
        // Unspecified and scale has no effect.
        if (scale > 0f) {
            val base = if (size != TextUnit.Unspecified) size else textStyle.fontSize
            if (base != TextUnit.Unspecified) size = base * scale
        }
        // A null modifier becomes the empty Modifier and a null alignment becomes TopStart, so the
        // Box wraps its content unless the modifier sizes it.
        Box(modifier = modifier ?: Modifier, contentAlignment = alignment ?: Alignment.TopStart) {
            // The casts throw if fontStyle or textAlign hold anything but a FontStyle or a
            // TextAlign. A null onTextLayout becomes a no-op.
            Text(
                text = text,
                color = Color(color.toULong()),
                fontSize = size,
                fontStyle = fontStyle as FontStyle?,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = textUnitOf(letterSpacing),
                textDecoration = textDecoration,
                textAlign = textAlign as TextAlign?,
                lineHeight = textUnitOf(lineHeight),
                overflow = textOverflowOf(overflow),
                onTextLayout = onTextLayout ?: {},
                style = textStyle,
            )
        }
    }
}
