/*
 * Unpacks each packed Long into Color so its members can be used, then packs the result back. b
 * copies with a field mask, c compares and i prints; the constants c and h hold white and the
 * stability flag.
 */
@file:JvmName("v_2")

package r2

import androidx.compose.ui.graphics.Color

/**
 * Color helpers for the compiled Java composables, colours as packed Longs (Color is a value
 * class, so its own members can't be called from Java).
 */

/**
 * Color.copy: [color] with its alpha and red replaced; bits 0 and 1 of [mask] keep the original
 * alpha or red, and green and blue (bits 2 and 3) are always kept, as every caller leaves them.
 */
fun b(color: Long, alpha: Float, red: Float, mask: Int): Long {
    // The packed bits carry the colour space, which copy keeps. For example, mask 1 keeps alpha
    // and takes red from the argument, and mask 3 returns the colour unchanged.
    val original = Color(color.toULong())
    return original.copy(
        alpha = if (mask and 1 != 0) original.alpha else alpha,
        red = if (mask and 2 != 0) original.red else red,
    ).value.toLong()
}

/** White, packed: the colour of the icon and label drawn on the primary buttons. */
@JvmField
val c: Long = Color.White.value.toLong()

/** Color equality on the packed values [first] and [second] (Color.equals-impl0). */
fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

/** The compose stability flag of Color, which the compiled hashCode reads: 0 means stable. */
@JvmField
val h: Int = 0

/** The text form of the packed [color] (Color.toString-impl), e.g. "Color(1.0, 1.0, 1.0, 1.0, sRGB IEC61966-2.1)". */
fun i(color: Long): String = Color(color.toULong()).toString()
