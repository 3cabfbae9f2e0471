package app.followers

import app.icons.DrawableIcons
import app.livedata.addAll
import app.livedata.clear
import app.network.getOrNull
import nu.veldezo.event_core.feature.followers.FollowersViewModel

/**
 * Replaces the list with the first page; on failure the old items and pagination are kept.
 */
public suspend fun FollowersViewModel.fetchFollowers() {
    this.startLoading()
    val result = followerRepository.fetchFollowers(DrawableIcons.eventId()).getOrNull()
    if (result != null) {
        // Pagination is stored so later load-more calls can follow its next link.
        this.pagination = result.pagination
        this.mutableFollowers.clear()
        this.mutableFollowers.addAll(result.items)
    }
    this.stopLoading()
}

/**
 * Pull-to-refresh of the followers: loads the first page again. completion is the continuation a
 * compiled suspend lambda is built with; callers pass null.
 */
class FetchFollowersCoroutine(
    private val viewModel: FollowersViewModel,
    private val completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.fetchFollowers()
    }
}
