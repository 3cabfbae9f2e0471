/*
 * Wraps doAfterTextChanged so the callback receives a String. The safe call makes it a no-op on a
 * null field.
 */
package androidx.camera.core

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/**
 * Calls action with the field's new text after every edit; a missing field (null) has no edits to
 * report.
 */
fun EditText?.afterTextChanged(action: (String) -> Unit) {
    this?.doAfterTextChanged { action(it.toString()) }
}
