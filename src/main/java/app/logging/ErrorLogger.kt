/*
 * Writes one log line for each error it is given.
 */
package app.logging

import logging.Logger2
import nu.veldezo.shared.data.model.NetworkError

/**
 * Logs network errors that no screen state handles, at error priority.
 */
object ErrorLogger {
    @JvmStatic
    fun log(error: NetworkError) {
        // The message falls back to the text of errors, then to an empty string, so the format
        // never receives null.
        Logger2.e("Network error %d: %s", error.status, error.message ?: error.errors?.toString() ?: "")
    }
}
