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

    /** The race list's expanded days (its date trigger) holding only [date]. */
    @JvmStatic
    fun toDateKey(date: LocalDate): List<LocalDate> = listOf(date)
}
