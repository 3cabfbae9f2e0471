/*
 * Refreshes or re-requests a participant and posts any non-null result to participantLiveData.
 * When a unique identifier is stored, anonymous settings must carry a non-empty anonymous key
 * first, otherwise an empty error is posted and nothing is fetched; with no identifier the check
 * is skipped.
 */
package app.main.continuations

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.main.MainViewModel
import app.telemetry.ViewUtils as AppStorage
import util.orNull
import util.postEmpty

internal suspend fun MainViewModel.syncParticipantRoutine(participant: Participant) {
    val uniqueId = AppStorage.shouldBackupPreferences.getString("unique_identifier", null)

    if (uniqueId != null) {
        val anonymousSettings = settingsRepository
            .getAnonymousSettings()

        // A null settings object, null settings or an empty key all count as missing.
        if (anonymousSettings?.settings?.anonymousKey.isNullOrEmpty()) {
            errorLiveData.postEmpty()
            return
        }
    }

    // Followed participants are refreshed; others get sendPincode with a null second argument.
    val result = when (participant.isFollowing) {
        true -> participantRepository.refreshParticipant(participant.participantId).orNull()

        false -> participantRepository.sendPincode(participant.participantId, null).orNull()
    }

    when {
        result != null -> participantLiveData.postValue(result)
    }
}

/**
 * Syncs [participant] through the main view model, launched from a dialog's button. completion is
 * the continuation a compiled suspend lambda is built with; callers pass null.
 */
class SyncParticipantRoutine(
    private val viewModel: MainViewModel,
    private val participant: Participant,
    private val completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.syncParticipantRoutine(participant)
    }
}
