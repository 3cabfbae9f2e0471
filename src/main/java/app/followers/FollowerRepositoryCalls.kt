package app.followers

import app.network2.Resource
import app.repository.FollowerRepository
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.shared.data.model.PagedCollection
import util.apiCall

/**
 * The first page of followers of the event, as a Resource; a failed call gives a failed Resource.
 */
suspend fun FollowerRepository.fetchFollowers(eventId: Long): Resource<PagedCollection<Follower>> =
    apiCall { followerApi.getFollowers(eventId) }

/**
 * The page of followers at a cursor URL taken from an earlier page's pagination links.
 */
suspend fun FollowerRepository.fetchFollowers(url: String): Resource<PagedCollection<Follower>> =
    apiCall { followerApi.getFollowersPage(url) }

/**
 * Removes one follower of the event on the server; the Resource carries Unit on success.
 */
suspend fun FollowerRepository.removeFollower(eventId: Long, followerId: Long): Resource<Unit> =
    apiCall { followerApi.removeFollower(eventId, followerId) }
