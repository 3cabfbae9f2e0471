/*
 * Wraps the profile availability check as a coroutine body so it can be launched in a scope.
 */
package app.participant

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * The "this is me" tap's work: checks whether a profile is stored (ProfileAvailabilityCheck), which
 * signals the sheet to offer creating one or to open the start number sheet; launch supplies the
 * completion.
 */
class ParticipantDetailCoroutine(
    val viewModel: ParticipantDetailViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The check runs on whatever dispatcher the launching code chose.
        ProfileAvailabilityCheck(viewModel).run()
    }
}
