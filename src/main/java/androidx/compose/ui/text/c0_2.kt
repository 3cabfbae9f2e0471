/*
 * Builds a SpanStyle from plain values by testing one mask bit per constructor parameter. A clear
 * bit turns the passed value into its Compose type. A set bit substitutes the unspecified form:
 * Color.Unspecified for colours, an unspecified TextUnit for sizes and null for the rest. Packed
 * Longs are unpacked with Color(packed.toULong()) and textUnitOf.
 */
@file:JvmName("c0_2")

package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

/**
 * A [SpanStyle] for the compiled Java composables, which pass its constructor's parameters in order
 * with colours and text units as packed Longs and the font style as its Int (0 normal, 1 italic);
 * the real constructor takes value classes and can't be called from Java. A set bit of [mask]
 * leaves the parameter at that position unspecified (bit 0 color, 1 fontSize, 2 fontWeight,
 * 3 fontStyle, 4 fontSynthesis, 5 fontFamily, 6 fontFeatureSettings, 7 letterSpacing,
 * 8 baselineShift, 9 textGeometricTransform, 10 localeList, 11 background, 12 textDecoration,
 * 13 shadow).
 */
@JvmName("a")
fun a(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Int?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    mask: Int,
): SpanStyle {
    // A bit counts as given when it is clear. mask = 3 sets bits 0 and 1, so color and fontSize
    // are left unspecified and the other twelve parameters use their arguments.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // textUnitOf(0L) has no unit bits and yields TextUnit.Unspecified. A null fontStyle is treated
    // as unset even when bit 3 is clear; otherwise the Int goes straight into FontStyle.
    return SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) textUnitOf(fontSize) else textUnitOf(0L),
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3) && fontStyle != null) FontStyle(fontStyle) else null,
        fontSynthesis = if (given(4)) fontSynthesis else null,
        fontFamily = if (given(5)) fontFamily else null,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
        letterSpacing = if (given(7)) textUnitOf(letterSpacing) else textUnitOf(0L),
        baselineShift = if (given(8)) baselineShift else null,
        textGeometricTransform = if (given(9)) textGeometricTransform else null,
        localeList = if (given(10)) localeList else null,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = if (given(12)) textDecoration else null,
        shadow = if (given(13)) shadow else null,
    )
}
