package nu.veldezo.event_core.feature.pincode

import androidx.lifecycle.MutableLiveData
import livedata.AppContextHolder
import app.pin.PinViewModel
import app.repository.DispatchLambda
import app.repository.ParticipantRepository
import sportid.observers.BooleanLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FollowPinCodeViewModel @Inject constructor(
    val participantsRepository: ParticipantRepository,
) : PinViewModel() {
    /**
     * Holds the raw entered code as a Long; validatedPinCode recomputes whenever this changes.
     */
    val pinCodeInput = MutableLiveData<Long>()
    /**
     * Derived from pinCodeInput, so each new input value yields a new validation result.
     */
    val validatedPinCode = AppContextHolder.transform(pinCodeInput, DispatchLambda(19, this))

    /**
     * True while an entered code is being sent; the screen shows its loading overlay meanwhile.
     */
    val pinEvents = MutableLiveData(false)

    /**
     * The participant an accepted code unlocked, handed to the screen once through extraSlots.
     */
    val followedParticipant: BooleanLiveData
        get() = extraSlots

    /**
     * Set when a sent code unlocked no participant.
     */
    val errorMessage = MutableLiveData<String?>()

    /**
     * Starts a submission: clears the last error and shows the loading overlay.
     */
    fun validatePinCode() {
        errorMessage.value = null
        pinEvents.value = true
    }

    /**
     * Ends a submission: hides the overlay and, when the code was refused, shakes the input
     * (through slots) and clears the entered code.
     */
    fun finishSubmit() {
        pinEvents.value = false
        if (errorMessage.value != null) {
            slots.value = true
            codeInput.value = ""
        }
    }
}
