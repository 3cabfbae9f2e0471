/*
 * Hands out the shared preferences that CursorUtil.getPreferences returns.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import reflection.CursorUtil

/** The app's shared preferences, where the chat sync keeps its counters. */
object PreferencesUtil {
    /**
     * Lets Java call this without going through INSTANCE.
     */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = CursorUtil.getPreferences(context)
}
