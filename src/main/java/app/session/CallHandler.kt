/*
 * A single-method interface, so a Kotlin lambda can stand for a handler.
 */
package app.session

/** Handles a call made with two arguments and an Int. */
fun interface CallHandler {
    fun handle(first: Any?, second: Any?, arg: Int)
}
