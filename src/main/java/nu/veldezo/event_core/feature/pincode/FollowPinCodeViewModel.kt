package nu.veldezo.event_core.feature.pincode

import androidx.lifecycle.MutableLiveData
import app.livedata.AppContextHolder
import app.pin.PinViewModel
import app.repository.DispatchLambda
import app.repository.ParticipantRepository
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
}
