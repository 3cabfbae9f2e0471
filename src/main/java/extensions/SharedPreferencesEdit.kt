/*
 * Every change made in action goes through one editor, so the changes are written together in a
 * single commit or apply.
 */
package extensions

import android.content.SharedPreferences

/**
 * Runs action on an editor of these preferences, then writes the changes: at once with commit
 * when commit is true, in the background with apply otherwise.
 */
fun SharedPreferences.edit(commit: Boolean, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
