/*
 * Java-callable wrapper for the core-ktx edit extension.
 */
package storage

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Edits the preferences with action and commits (commit = true) or applies the change.
 */
object PreferenceEditor {
    @JvmStatic
    fun edit(
        preferences: SharedPreferences,
        commit: Boolean,
        action: (SharedPreferences.Editor) -> Any?
    ) {
        // commit = true writes synchronously and blocks the caller; false applies asynchronously.
        // action runs on the editor first in both cases.
        preferences.edit(commit) { action(this) }
    }
}
