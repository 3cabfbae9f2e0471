package nu.veldezo.event_core.feature.email_validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.register.coroutines.RegisterViewModel

/**
 * Adds nothing to RegisterViewModel.
 */
class EmailValidationViewModel :
    RegisterViewModel() {

    /** False while a validation request is running. */
    val validationState: LiveData<Boolean> = operationRunning.map { !it }

    private val validationErrorPrivate = MutableLiveData<String?>()

    /** The message of the last failed validation; null once it is cleared. */
    val validationError: LiveData<String?> = validationErrorPrivate

    /** Reports a failed validation, or clears it with null. */
    fun setValidationError(message: String?) {
        validationErrorPrivate.value = message
    }
}
