package app.participant

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Signals the event channel when no profile is available, otherwise the effect channel.
 */
class ProfileAvailabilityCheck(
    private val model: ParticipantDetailViewModel,
) {
    suspend fun run() {
        // Only a null profile counts as unavailable; exactly one channel receives true per call.
        if (model.profileRepository.fetchProfile() == null) {
            model.eventChannel.l(true)
        } else {
            model.effectChannel.l(true)
        }
    }
}
