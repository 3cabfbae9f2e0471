package app.compare

import nu.veldezo.event_core.feature.plus.compare.CompareViewModel

/**
 * Forwards the delayed repository result to y0.
 */
suspend fun CompareViewModel.loadParticipantAfterDelay(delayMillis: Long) {
    s9.i_2.y0(participantsRepository.loadParticipantAfterDelay(delayMillis))
}
