/*
 * Requests the followers of race raceId from the follower API, unchanged.
 */
package app.repository

object RaceFetchCoroutine {

    suspend fun fetchFollowers(
        followerRepo: FollowerRepository,
        raceId: Long
    ) = followerRepo.followerApi.getFollowers(
        raceId
    )
}
