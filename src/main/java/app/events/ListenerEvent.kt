/*
 * A one-method callback that can be written as a lambda, delivering an event to a listener.
 */
package app.events

/** An event sent to each listener of a listener set. */
fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
