package errors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nu.veldezo.shared.data.model.NetworkError

/**
 * App-wide channel for errors that happen away from any view model (a failed capture, a form
 * error): each report becomes the latest value of [errors], for the screen on top to show.
 */
object ErrorReporter {
    private val mutableErrors = MutableLiveData<NetworkError?>()

    /** The last reported error. */
    val errors: LiveData<NetworkError?> = mutableErrors

    /** Reports an error; safe to call from any thread. */
    fun report(error: NetworkError) {
        mutableErrors.postValue(error)
    }
}
