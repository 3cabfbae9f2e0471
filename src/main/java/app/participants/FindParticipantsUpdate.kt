package app.participants

import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel

/**
 * Refreshes races after the view model is ready; the result is unwrapped only and not otherwise
 * used here.
 */
suspend fun findParticipantsUpdate(viewModel: FindParticipantsViewModel): Unit {
    viewModel.awaitReady()
    val result = viewModel.raceRepository.refreshRaces()
    ViewVisibility.getOrNull(result)
}

/**
 * The find participants screen's callbacks, picked by index (see [FindParticipantsLambda]); they
 * also serve as LiveData observers.
 */
typealias FindParticipantsUpdate = FindParticipantsLambda
