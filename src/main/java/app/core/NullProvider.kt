/*
 * A stateless supplier that returns null on every call, for use wherever a () -> Any? is expected.
 */
package app.core

object NullProvider : () -> Any? {
    override fun invoke(): Any? = null
}
