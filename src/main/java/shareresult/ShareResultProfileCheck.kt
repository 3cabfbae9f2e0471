package shareresult

import app.map.d
import app.profile.l
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel

// Chooses the participant selection when the signed-in profile is the selected participant.
suspend fun ShareResultViewModel.checkProfile() {
    // A null profile or a profile with no participant falls through to race selection.
    val currentUser = profileRepository.fetchProfile()
    currentUser?.participant?.let { participant ->
        if (participant.participantId == (selectedTab.d() as Participant?)?.participantId) {
            participantSelection.l(true)
            return
        }
        raceSelection.l(true)
        return
    }
    raceSelection.l(true)
}
