package app.compare

import nu.veldezo.event_core.feature.plus.compare.CompareViewModel

/**
 * Forwards the repository result to y0.
 */
suspend fun CompareViewModel.loadParticipantData() {
    s9.i_2.y0(participantsRepository.loadParticipantData())
}
