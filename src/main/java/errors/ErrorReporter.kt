/*
 * Backed by a LiveEvent, which passes each value only to observers registered when it is set.
 * postValue moves delivery onto the main thread, and LiveData keeps only the last of several
 * values posted before that delivery runs.
 */
package errors

import androidx.lifecycle.LiveData
import event.LiveEvent
import nu.veldezo.shared.data.model.NetworkError

/**
 * App-wide channel for errors that happen away from any view model (a failed capture, a form
 * error): each report is handed on once, to the screens observing [errors] when it is reported, for
 * the one on top to show. A screen that starts observing later (a recreated MainActivity) is not
 * handed an error reported before.
 */
object ErrorReporter {
    private val mutableErrors = LiveEvent<NetworkError?>()

    /** The errors as they are reported. */
    val errors: LiveData<NetworkError?> = mutableErrors

    /** Reports an error; safe to call from any thread. */
    fun report(error: NetworkError) {
        mutableErrors.postValue(error)
    }
}
