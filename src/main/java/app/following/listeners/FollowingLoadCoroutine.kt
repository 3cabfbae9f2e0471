package app.following.listeners

import app.telemetry.ViewVisibility
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.following.FollowingViewModel

suspend fun FollowingViewModel.loadFollowing() {
    // Order matters: refresh first, purge outdated entries, then rebuild the following list from
    // what remains.
    refreshParticipants()
    ViewVisibility.handleResult(
        participantRepository.purgeOutdated()
    )
    updateFollowing()
}

/**
 * The load of the followed participants launched by the fragment and its pull-to-refresh.
 * completion is the continuation a compiled suspend lambda is built with; callers pass null.
 */
class FollowingLoadCoroutine(
    private val viewModel: FollowingViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadFollowing()
    }
}
