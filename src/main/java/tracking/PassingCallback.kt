/*
 * A fun interface, so a plain lambda can serve as the callback.
 */
package tracking

/**
 * Told when a GPS passing of the tracked participant was sent to the server.
 */
fun interface PassingCallback {
    fun onPassingSent()
}
