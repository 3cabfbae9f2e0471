package state

import android.app.Activity
import review.ReviewPromptAgent

/**
 * The activity in the foreground, as the screens that reach back to it call it.
 */
object ListUtils {
    /** The foreground activity, or null when none is resumed. */
    @JvmStatic
    val host: Activity?
        get() = ReviewPromptAgent.currentActivity
}
