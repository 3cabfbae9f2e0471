/*
 * Subclasses implement the three-argument log. The four-argument override drops the tag and casts
 * the throwable with as?, so an Error arrives as null.
 */
package logging

/**
 * A log tree that writes messages without a tag, with the exception that came with them (null
 * when there was none, or when it was not an Exception).
 */
abstract class Tree : LogTree() {

    /** Writes one finished message of [priority]. */
    abstract fun log(priority: Int, message: String, exc: Exception?)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        log(priority, message, t as? Exception)
    }
}
