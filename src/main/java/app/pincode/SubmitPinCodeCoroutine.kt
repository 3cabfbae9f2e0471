package app.pincode

import app.resource.extractData
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel

/** Sends [pinCode] for the validated participant and publishes the followed participant, or an empty error message if none came back. */
internal suspend fun FollowPinCodeViewModel.submitPinCode(pinCode: String) {
    // Validate the pin code.
    validatePinCode()

    // Submit the pin.
    val participant = extractData(
        participantsRepository.sendPincode(validatedPinCode.value!!.participantId, pinCode),
    ) as Participant?
    if (participant != null) {
        followedParticipant.value = participant
    } else {
        // A missing participant publishes an empty error message rather than a null one.
        errorMessage.value = ""
    }
    // Runs on both branches, but it is skipped if sending or extraction throws.
    finishSubmit()
}
