package app.pincode

import app.resource.extractData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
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

/**
 * The launch block the Java pin code handler starts in the view model's scope: runs
 * [submitPinCode] for [pinCode]. The third argument is the parent continuation of a compiled
 * suspend lambda, always null at the call site, and is not read.
 */
class SubmitPinCodeCoroutine(
    private val viewModel: FollowPinCodeViewModel,
    private val pinCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.submitPinCode(pinCode) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
