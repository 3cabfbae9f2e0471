package nu.veldezo.event_core.feature.email_validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.register.coroutines.RegisterViewModel
import data.auth.SportIdRepository
import data.auth.passwordReset
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Adds nothing to RegisterViewModel.
 */
class EmailValidationViewModel :
    // SportID's repository lives in SportID's own Koin container (SportIdKoinComponent), not Koin's global one.
    RegisterViewModel(), nu.veldezo.sportid.SportIdKoinComponent {

    private val sportIdRepository: SportIdRepository by inject()

    /** False while a validation request is running. */
    val validationState: LiveData<Boolean> = operationRunning.map { !it }

    private val validationErrorPrivate = MutableLiveData<String?>()

    /** The message of the last failed validation; null once it is cleared. */
    val validationError: LiveData<String?> = validationErrorPrivate

    /** Reports a failed validation, or clears it with null. */
    fun setValidationError(message: String?) {
        validationErrorPrivate.value = message
    }

    /**
     * Asks SportID to send the validation e-mail to [email] again. [operationRunning] is true while
     * the request runs; a failure's message goes to [validationError], a success clears it.
     */
    suspend fun resendValidationEmail(email: String) {
        startOperation()
        try {
            sportIdRepository.passwordReset(email)
            setValidationError(null)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            setValidationError(e.message)
        } finally {
            finishOperation()
        }
    }
}
