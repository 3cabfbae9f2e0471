/*
 * Plain equality of two raw unit types, callable statically from Java.
 */
package units

/** TextUnitType comparisons on raw unit types (0x100000000 is Sp, 0x200000000 is Em). */
object TextUnitKind {
    @JvmStatic
    fun matches(type: Long, other: Long): Boolean = type == other
}
