/*
 * Process-wide holder of one weak activity reference; assigning null drops it, and reads return
 * null once the activity is collected.
 */
package review

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Holds the activity in the foreground that review prompts may be shown on. The reference is
 * weak, so a destroyed activity is not kept alive.
 */
object ReviewPromptAgent {
    private var activityRef: WeakReference<Activity>? = null

    @JvmStatic
    var currentActivity: Activity?
        get() = activityRef?.get()
        set(value) {
            activityRef = value?.let { WeakReference(it) }
        }
}
