/*
 * Compares two raw Int values, the unboxed form of an Int-backed value class.
 */
package app.support

/** Value-class comparisons for values the compiled code holds unboxed (e.g. a TextOverflow). */
object ComposeSupport {
    @JvmStatic
    fun isEqual(first: Int, second: Int): Boolean = first == second
}
