/*
 * Adapts a (name, values) function to a body chosen by kind, using target as that body's receiver.
 */
package app.callbacks

import io.ktor.http.HeadersBuilder

/**
 * A (name, values) callback; [kind] selects the body. Kind 15 appends every value of the name to
 * the headers builder held in [target].
 */
class IndexedCallback(private val kind: Int, private val target: Any?) : (String, List<String>) -> Unit {
    override fun invoke(name: String, values: List<String>) {
        when (kind) {
            // appendAll keeps any values the name already has and adds these; a target of another
            // type fails the cast.
            15 -> (target as HeadersBuilder).appendAll(name, values)
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}
