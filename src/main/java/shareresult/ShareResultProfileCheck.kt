package shareresult

import app.map.d
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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

/**
 * The launch block the share screen's profile button starts in the view model scope: runs
 * [checkProfile] on [viewModel]. The second constructor argument is the unused completion slot.
 */
class ShareResultProfileCheck(
    private val viewModel: ShareResultViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(
        scope: kotlinx.coroutines.CoroutineScope,
        continuation: kotlin.coroutines.Continuation<Unit>,
    ): Any? {
        val block: suspend () -> Unit = { viewModel.checkProfile() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
