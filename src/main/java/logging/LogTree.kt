/*
 * Every public entry point calls prepareLog with a fixed priority. prepareLog asks isLoggable,
 * builds the text and hands it to the subclass's log. Subclasses override isLoggable to filter and
 * explicitTag to set a tag. The Forest in Logger2 overrides prepareLog itself.
 */
package logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * One destination for log messages. Messages with arguments are formatted with String.format
 * before they reach [log]; a throwable's stack trace is appended to the message.
 */
abstract class LogTree {

    /** Writes one finished message. */
    protected abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)

    /** Whether messages of this priority are written at all. */
    protected open fun isLoggable(tag: String?, priority: Int): Boolean = true

    /**
     * log behaves the same as debug: both use Log.DEBUG.
     */
    fun log(message: String, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, args)

    fun debug(message: String, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, args)

    fun info(message: String, vararg args: Any?) = prepareLog(Log.INFO, null, message, args)

    fun warn(message: String, vararg args: Any?) = prepareLog(Log.WARN, null, message, args)

    fun error(message: String, vararg args: Any?) = prepareLog(Log.ERROR, null, message, args)

    fun error(t: Throwable) = prepareLog(Log.ERROR, t, null, emptyArray())

    /** An error message with the throwable that caused it. */
    fun error(t: Throwable?, message: String, vararg args: Any?) = prepareLog(Log.ERROR, t, message, args)

    open fun prepareLog(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
        val tag = explicitTag()
        if (!isLoggable(tag, priority)) return
        // Example: "%d laps" with args [3] gives "3 laps". With no args the message is kept as it
        // is, so a literal % needs no escaping.
        var text = if (message.isNullOrEmpty()) "" else if (args.isEmpty()) message else message.format(*args)
        if (t != null) {
            text = if (text.isEmpty()) stackTraceOf(t) else text + "\n" + stackTraceOf(t)
        }
        // Nothing is logged when there is neither message text nor a throwable.
        if (text.isEmpty()) return
        log(priority, tag, text, t)
    }

    /** A tag set for the next message only; null lets the tree choose its own. */
    protected open fun explicitTag(): String? = null

    private fun stackTraceOf(t: Throwable): String {
        val writer = StringWriter(256)
        // use closes the PrintWriter, which flushes the trace into the StringWriter before it is
        // read.
        PrintWriter(writer, false).use { t.printStackTrace(it) }
        return writer.toString()
    }
}
