/*
 * Turns a long into its decimal text. For example, -42 gives "-42" and 0 gives "0".
 */
package app.format

/**
 * Text of a long as it is written into generated strings: plain decimal digits with a leading
 * minus sign when negative.
 */
object LongFormatter {
    /**
     * Callable from Java as a static method.
     */
    @JvmStatic
    fun format(value: Long): String = java.lang.Long.toString(value)
}
