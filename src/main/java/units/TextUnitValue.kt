@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.TextUnit

/** Reads a TextUnit held as its packed Long. */
object TextUnitValue {
    /** The raw unit type (Unspecified, Sp or Em) of [packed]. */
    @JvmStatic
    fun getType(packed: Long): Long = TextUnit(packed).rawType

    /** The number part of [packed]. */
    @JvmStatic
    fun getValue(packed: Long): Float = TextUnit(packed).value
}
