/*
 * Picks the race to show and passes its id to selectRace. It weighs the stored selection, the race
 * of the profile's participant and the last viewed race from preferences, and takes the first one
 * found.
 */
package app.tracking2

import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.TrackingViewModel
import app.preferences.AppPreferences

class ParticipantsLoader(
    private val viewModel: TrackingViewModel,
    private val races: List<Race>
) {
    suspend fun run() {
        val persisted = viewModel.selectedRaceId.value
        var syncedRaceId: Long? = null
        val profile = viewModel.profileRepository.fetchProfile()
        val sync = profile?.participant
        if (sync != null) {
            val participantRace =
                viewModel.participantsRepository.findParticipantById(sync.participantId)
                    ?.race
            if (participantRace != null) {
                // The participant's race only counts if it is among the given races.
                val matches = races.any { it.id == participantRace.id }
                if (matches) {
                    syncedRaceId = participantRace.id
                }
            }
        }
        val lastViewed = AppPreferences.defaultPreferences.getLong("last_viewed_race", -1L)
        // -1 is the preference default for a missing value, so it maps to null, and an id not in
        // races also gives null at find.
        val candidateLastViewed = if (lastViewed == -1L) null else lastViewed
        val lastViewedRace = races.find { it.id == candidateLastViewed }
        val firstRace = races.firstOrNull()
        // Stored selection first, then the user's own race, then the last viewed race, then the first race.
        val selectedRaceId = persisted?.toLong()
            ?: syncedRaceId
            ?: lastViewedRace?.id
            ?: firstRace?.id
            ?: -1L
        // With no stored selection, no profile participant, no valid last viewed race and an empty
        // race list, this selects -1.
        viewModel.selectRace(selectedRaceId)
    }
}
