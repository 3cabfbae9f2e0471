/*
 * Requests a followers page for publicKey from the follower API and returns it unchanged.
 */
package app.repository

object EventKeyFetchCoroutine {

    suspend fun fetchEventKey(
        followerRepo: FollowerRepository,
        publicKey: String
    ) = followerRepo.followerApi.getFollowersPage(
        publicKey
    )
}
