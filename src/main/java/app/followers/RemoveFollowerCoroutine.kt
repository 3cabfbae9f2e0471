package app.followers

import app.icons.DrawableIcons
import app.network.getOrNull
import nu.veldezo.event_core.feature.followers.FollowersViewModel

/**
 * The local list changes only after the server call succeeds; an unknown id leaves it unchanged.
 */
public suspend fun FollowersViewModel.removeFollower(followerId: Long) {
    val followers = this.mutableFollowers
    startLoading()
    val result = followerRepository.removeFollower(DrawableIcons.eventId(), followerId).getOrNull()
    if (result != null) {
        val follower =
            (followers.value ?: emptyList()).firstOrNull { it.id == followerId }
        if (follower != null) {
            // A copy is assigned so observers receive a new list value.
            val list = (followers.value ?: emptyList()).toMutableList()
            list.remove(follower)
            followers.value = list
        }
    }
    // Loading stops on both success and failure.
    stopLoading()
}

/**
 * The confirmed removal of one follower, launched from the dialog's button. completion is the
 * continuation a compiled suspend lambda is built with; callers pass null.
 */
class RemoveFollowerCoroutine(
    private val viewModel: FollowersViewModel,
    private val followerId: Long,
    private val completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.removeFollower(followerId)
    }
}
