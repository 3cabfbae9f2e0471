/*
 * Turns the compact arguments of the compiled typography code into Compose text styles. copyOf
 * derives a style from a base, create builds one from packed Longs with a bit mask that marks
 * unset values, and typography places ten styles into a Material Typography. The bit numbers
 * differ between the two builders: line height is bit 16 in copyOf but bit 17 in create, and
 * copyOf has no bit for font style. No state is kept between calls.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Builds the theme's text styles as copies of a base style, in the form the compiled typography
 * code of [ThemeKt] calls: a set bit in defaults keeps the base's value (bit 0 color, bit 1 font
 * size, bit 2 weight, bit 5 family, bit 7 letter spacing, bit 16 line height); a null style,
 * synthesis or decoration also keeps the base's.
 */
object TextStyleFactory {

    /**
     * Each masked value takes the base's value when its bit is set and the argument otherwise,
     * even a null argument. With defaults 3 and fontWeight null, color and size stay the base's
     * while the weight becomes null. Font style, synthesis and decoration have no bit and fall
     * back to the base's only when null.
     */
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

    /**
     * A text style for the compiled theme code (see TracxTheme): each set bit of [defaults] leaves
     * one value unset (bit 0 color, bit 1 font size, bit 2 weight, bit 3 style, bit 5 family,
     * bit 7 letter spacing, bit 17 line height). Sizes and spacing come as packed TextUnits and the
     * color as a packed Color.
     */
    @JvmStatic
    @JvmName("create")
    fun create(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        lineHeight: Long,
        defaults: Int
    ): TextStyle = TextStyle(
        color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else unpackTextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) null else fontWeight,
        fontStyle = if (defaults and 8 != 0) null else fontStyle,
        fontFamily = if (defaults and 32 != 0) null else fontFamily,
        letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else unpackTextUnit(letterSpacing),
        lineHeight = if (defaults and 0x20000 != 0) TextUnit.Unspecified else unpackTextUnit(lineHeight)
    )

    /** The TextUnit packed in [packed]: the unit in the high bits (sp or em), the value in the low. */
    private fun unpackTextUnit(packed: Long): TextUnit {
        // The low 32 bits are read as the raw bits of a Float.
        val value = Float.fromBits(packed.toInt())
        // Bits 32 to 39 pick the unit: 1 is sp, 2 is em, and anything else gives Unspecified.
        // Example: 0x141600000 has unit 1 and float bits 0x41600000, which is 14.0f, so it gives
        // 14.sp.
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * The app's Material typography: the ten styles the theme sets, with h6, button, overline and
     * the default font family left at Material's defaults.
     */
    @JvmStatic
    fun typography(
        h1: TextStyle,
        h2: TextStyle,
        h3: TextStyle,
        h4: TextStyle,
        h5: TextStyle,
        subtitle1: TextStyle,
        subtitle2: TextStyle,
        body1: TextStyle,
        body2: TextStyle,
        caption: TextStyle
    ): androidx.compose.material.Typography = androidx.compose.material.Typography(
        h1 = h1,
        h2 = h2,
        h3 = h3,
        h4 = h4,
        h5 = h5,
        subtitle1 = subtitle1,
        subtitle2 = subtitle2,
        body1 = body1,
        body2 = body2,
        caption = caption
    )
}
