/*
 * Turns the Int form of a tile mode back into TileMode: of maps the Int, describe prints the
 * mapped value, and areEqual compares the raw Ints.
 */
package r2

import androidx.compose.ui.graphics.TileMode

/**
 * TileMode for the compiled Java drawing code, which holds it as its Int (0 clamp, 1 repeated,
 * 2 mirror, 3 decal); TileMode is a value class, so Java can't call its members.
 */
object TileModes {
    @JvmStatic
    fun areEqual(a: Int, b: Int): Boolean = a == b

    /** The TileMode's own name for [tileMode], e.g. "Clamp". */
    @JvmStatic
    fun describe(tileMode: Int): String = of(tileMode).toString()

    /** The TileMode of its Int value; an unknown value counts as clamp. */
    @JvmStatic
    fun of(tileMode: Int): TileMode = when (tileMode) {
        // Any Int outside 1..3, such as 7 or -1, falls to Clamp, so describe(7) gives Clamp's
        // name.
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        3 -> TileMode.Decal
        else -> TileMode.Clamp
    }
}
