/*
 * Base view model that tracks whether any request is in flight by counting overlapping starts and
 * finishes. It also holds a signed-in flag that coroutines can wait for.
 */
package app.register.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Base of the app's view models. Subclasses keep their own state and run their work in
 * viewModelScope, which is cancelled when the view model is cleared.
 */
abstract class RegisterViewModel : ViewModel() {

    /**
     * Number of started but unfinished operations. The flag stays true until every overlapping one
     * has finished: two starts and one finish leave 1, and true.
     */
    private var runningOperations = 0

    /**
     * Starts false, so observers see no running operation before the first start.
     */
    private val operationState = MutableLiveData(false)

    /**
     * True while an operation begun with [startOperation] has not yet been ended with
     * [finishOperation].
     */
    val operationRunning: LiveData<Boolean> = operationState

    /** Whether the user is signed in, as the screen last set it; null until it is first set. */
    @JvmField
    val mutableLoggedIn = MutableLiveData<Boolean>()

    @JvmField
    val loggedIn: LiveData<Boolean> = mutableLoggedIn

    /** Marks the start of a request; call on the main thread. */
    fun startOperation() {
        runningOperations++
        operationState.value = true
    }

    /** Marks the end of a request begun with [startOperation]; call on the main thread. */
    fun finishOperation() {
        // An unmatched finish leaves the count at 0 instead of negative, so later starts and
        // finishes still pair up.
        if (runningOperations > 0) {
            runningOperations--
        }
        operationState.value = runningOperations > 0
    }

    /**
     * Suspends until the signed-in state has been set (see [loggedIn]) and returns it; resumes
     * at once when it is already known.
     */
    suspend fun awaitAuthState(): Boolean = loggedIn.asFlow().filterNotNull().first()
}
