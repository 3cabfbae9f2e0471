/*
 * fail returns Nothing, so the compiler treats any code after a call to it as unreachable.
 */
package errors

/** Failure helper for a state that must hold: throws IllegalStateException with [message]. */
object AppContextHolder {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
