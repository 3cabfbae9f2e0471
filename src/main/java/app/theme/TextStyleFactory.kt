package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Builds the theme's text styles as copies of a base style, in the form the compiled typography
 * code of [ThemeKt] calls: a set bit in defaults keeps the base's value (bit 0 color, bit 1 font
 * size, bit 2 weight, bit 5 family, bit 7 letter spacing, bit 16 line height); a null style,
 * synthesis or decoration also keeps the base's.
 */
object TextStyleFactory {

    @JvmName("a")
    fun copyOf(
        defaults: Int,
        color: Color,
        fontSize: TextUnit,
        letterSpacing: TextUnit,
        lineHeight: TextUnit,
        fontStyle: FontStyle?,
        base: TextStyle,
        fontFamily: FontFamily?,
        fontSynthesis: FontSynthesis?,
        fontWeight: FontWeight?,
        textDecoration: TextDecoration?
    ): TextStyle = base.copy(
        color = if (defaults and 1 != 0) base.color else color,
        fontSize = if (defaults and 2 != 0) base.fontSize else fontSize,
        fontWeight = if (defaults and 4 != 0) base.fontWeight else fontWeight,
        fontStyle = fontStyle ?: base.fontStyle,
        fontSynthesis = fontSynthesis ?: base.fontSynthesis,
        fontFamily = if (defaults and 32 != 0) base.fontFamily else fontFamily,
        letterSpacing = if (defaults and 128 != 0) base.letterSpacing else letterSpacing,
        textDecoration = textDecoration ?: base.textDecoration,
        lineHeight = if (defaults and 65536 != 0) base.lineHeight else lineHeight
    )
}
