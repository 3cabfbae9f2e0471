/*
 * Saves the typed start number as an event setting and maps the result onto the profile state.
 * Each outcome tracks a success or failure analytics event. On success the returned participant is
 * linked only if its start number equals the input; otherwise the state becomes a mismatch.
 */
package app.profile.startnumber

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.logging.ErrorLogger
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel
import nu.veldezo.shared.data.network.Status

internal suspend fun ProfileStartNumberViewModel.connectStartNumberCoroutine() {
    startOperation()

    val resource = profileRepository.saveEventSettings(
        mapOf(
            "event_settings" to mutableMapOf(
                "start_number" to numberInputData.value
            )
        )
    )

    // Any status other than SUCCESS and ERROR leaves the profile state as it is and only ends the
    // operation.
    when (resource.status) {
        Status.SUCCESS -> {
            val participant = resource.data?.participant
            analytics.tracker.track(AnalyticsEvent("connect_start_number_result_success", EventParams(null as Long?, 3)))
            // A null participant also counts as a mismatch.
            if (participant != null && participant.startNumber == numberInputData.value) {
                profileState.value = LinkedState(participant)
            } else {
                profileState.value = MismatchState
            }
        }
        Status.ERROR -> {
            // An error result with no error object changes nothing and tracks no event.
            resource.error?.let {
                analytics.tracker.track(AnalyticsEvent("connect_start_number_result_failure", EventParams(null as Long?, 3)))
                // 409 and 422 go to the profile state, any other error is logged
                if (it.status != 409 && it.status != 422) {
                    ErrorLogger.log(it)
                } else {
                    profileState.value = InvalidState(it.status)
                }
            }
        }
    }

    finishOperation()
}
