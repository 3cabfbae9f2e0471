/*
 * Wraps a value so that only the first reader gets it through getContentIfNotHandled, while
 * peekContent still returns it to anyone; hasBeenHandled is its only state.
 */
package events

/**
 * A value that is to be handled once, such as a message to show: the first reader takes it and
 * later readers get null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content if it has not been handled yet, marking it handled; else null. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            // Marked before the content is returned, so a second call on the same event returns
            // null and the flag is never cleared again.
            hasBeenHandled = true
            content
        }

    /** The content, whether or not it has been handled. */
    fun peekContent(): T = content
}
