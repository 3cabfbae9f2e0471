/*
 * Supplies a TextStyle.copy and the value conversions that the other text helpers share.
 * textUnitOf unpacks a Long into a TextUnit, reading a unit tag from bits 32 to 39 and raw float
 * bits from the low 32; textOverflowOf maps an Int onto TextOverflow. a copies a base style,
 * replacing only the fields whose mask bit is clear.
 */
@file:JvmName("i0_2")

package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle.copy for the compiled Java composables, which pass colours and text units as packed
 * Longs and the font style boxed. A set bit of [mask] keeps [base]'s value for the copy parameter
 * at that position (bit 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily,
 * 7 letterSpacing, 12 textDecoration, 13 shadow, 17 lineHeight); a clear bit takes the value
 * passed here.
 */
fun a(
    mask: Int,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    lineHeight: Long,
    fontFamily: FontFamily?,
    base: TextStyle,
    fontStyle: Any?,
    textDecoration: TextDecoration?,
    fontWeight: FontWeight?,
    shadow: Shadow?,
): TextStyle {
    // With mask = 1 shl 17, the copy keeps base's lineHeight and replaces the other eight fields;
    // any field not named in the copy call is always kept from base.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return base.copy(
        color = if (given(0)) Color(color.toULong()) else base.color,
        fontSize = if (given(1)) textUnitOf(fontSize) else base.fontSize,
        fontWeight = if (given(2)) fontWeight else base.fontWeight,
        fontStyle = if (given(3)) fontStyle as FontStyle? else base.fontStyle,
        fontFamily = if (given(5)) fontFamily else base.fontFamily,
        letterSpacing = if (given(7)) textUnitOf(letterSpacing) else base.letterSpacing,
        textDecoration = if (given(12)) textDecoration else base.textDecoration,
        shadow = if (given(13)) shadow else base.shadow,
        lineHeight = if (given(17)) textUnitOf(lineHeight) else base.lineHeight,
    )
}

/** The TextUnit packed in [packed]: the unit type in bits 32-39 (1 sp, 2 em), the value below. */
internal fun textUnitOf(packed: Long): TextUnit {
    // The low 32 bits are the float's raw bits, so 14f, whose bits are 0x41600000, packed as
    // 0x141600000L gives 14.sp.
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    // Any tag other than 1 or 2, including 0, gives TextUnit.Unspecified and drops the value; bits
    // 40 and up are ignored.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The TextOverflow of its Int value: 2 ellipsis, 3 visible, any other clip. */
internal fun textOverflowOf(overflow: Int): TextOverflow = when (overflow) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
