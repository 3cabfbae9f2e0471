package app.following.listeners

import app.telemetry.ViewVisibility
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
