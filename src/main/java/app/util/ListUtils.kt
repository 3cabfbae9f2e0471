package app.util

import android.app.Activity
import java.time.LocalDate
import review.ReviewPromptAgent

/**
 * The activity in the foreground, for background work that reaches into the main activity.
 */
object ListUtils {
    /** The resumed activity, or null when none is in the foreground. */
    @JvmStatic
    val currentActivity: Activity?
        get() = ReviewPromptAgent.currentActivity

    /** Same as [currentActivity]. */
    @JvmStatic
    val activity: Activity?
        get() = currentActivity

    /** The key a day is stored under in the race list's date trigger: the ISO date, e.g. "2024-04-14". */
    @JvmStatic
    fun toDateKey(date: LocalDate): String = date.toString()
}
