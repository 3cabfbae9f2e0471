/*
 * Passes warnings straight to the media library's Log, keeping the caller's tag.
 */
package app.media

import com.google.android.exoplayer2.util.Log

/** The media code's log. */
object MediaLog {

    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
