package app.main.continuations

import androidx.lifecycle.SavedStateHandle

/** Stores [value] under [key] in the saved state, as the startup state JSON is kept. */
internal fun SavedStateHandle.put(key: String, value: String) {
    set(key, value)
}
