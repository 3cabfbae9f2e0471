/*
 * Implements a suspend function type, so an instance can be passed wherever a suspend lambda over
 * CoroutineScope is expected, such as launch. Calling it runs the fetchFollowers extension on the
 * view model.
 */
package followers

import app.followers.fetchFollowers
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.followers.FollowersViewModel
import kotlin.coroutines.Continuation

/**
 * The view model's first load: replaces the followers with the first page. completion is the
 * continuation a compiled suspend lambda is built with; callers that launch it pass null.
 */
class FollowersLoadCoroutine(
    private val viewModel: FollowersViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchFollowers()
    }
}
