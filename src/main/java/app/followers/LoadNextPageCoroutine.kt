/*
 * Fetches the page at the given link and appends its items to the current list; if the fetch
 * fails, the list and pagination stay as they were.
 */
package app.followers

import app.livedata.addAll
import app.network.getOrNull
import nu.veldezo.event_core.feature.followers.FollowersViewModel

public suspend inline fun loadNextPage(ref: FollowersViewModel, url: String) {
    val result = ref.followerRepository.fetchFollowers(url).getOrNull()
    if (result != null) {
        ref.pagination = result.pagination
        ref.mutableFollowers.addAll(result.items)
    }
}
