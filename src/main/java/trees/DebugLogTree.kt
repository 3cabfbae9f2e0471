/*
 * LogTree calls explicitTag for a tag taken from the first caller frame, and log to print, either
 * in one call or line by line in chunks.
 */
package trees

import android.util.Log
import logging.LogTree

/**
 * Writes every message to logcat, tagged with the simple name of the class that logged it. Long
 * messages are split into logcat-sized chunks at line breaks.
 */
open class DebugLogTree : LogTree() {

    override fun explicitTag(): String? {
        // The new Throwable's first frames are in this tree and its loggers; skipping them leaves
        // the caller, or null when every frame is a logging class.
        val element = Throwable().stackTrace.firstOrNull { it.className !in IGNORED_CLASSES } ?: return null
        return createTag(element)
    }

    protected open fun createTag(element: StackTraceElement): String {
        var tag = element.className.substringAfterLast('.')
        // Anonymous class suffixes are cut, so MainActivity$1$2 becomes MainActivity.
        val match = ANONYMOUS_CLASS.find(tag)
        if (match != null) {
            tag = tag.substring(0, match.range.first)
        }
        return if (tag.length <= MAX_TAG_LENGTH) tag else tag.substring(0, MAX_TAG_LENGTH)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (message.length < MAX_LOG_LENGTH) {
            Log.println(priority, tag, message)
            return
        }
        var i = 0
        val length = message.length
        while (i < length) {
            // Each line is printed on its own; a line over the limit is split, so 9000 characters
            // go out as 4000, 4000 and 1000.
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            do {
                val end = minOf(newline, i + MAX_LOG_LENGTH)
                Log.println(priority, tag, message.substring(i, end))
                i = end
            } while (i < newline)
            // Steps over the newline so that it starts no chunk.
            i++
        }
    }

    companion object {
        private const val MAX_LOG_LENGTH = 4000
        private const val MAX_TAG_LENGTH = 23
        private val ANONYMOUS_CLASS = Regex("(\\$\\d+)+$")
        private val IGNORED_CLASSES = listOf(
            LogTree::class.java.name,
            DebugLogTree::class.java.name,
            "logging.Logger2",
            "logging.Logger2\$Forest"
        )
    }
}
