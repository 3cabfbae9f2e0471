/*
 * Holds a fromTime and toTime pair and, when invoked, sends both to the follower API's
 * removeFollower call, returning nothing.
 */
package app.repository

class EventRangeRefreshLambda(
    private val repository: FollowerRepository,
    private val fromTime: Long,
    private val toTime: Long,
) {

    suspend operator fun invoke() = syncEventRange(fromTime, toTime)

    private suspend fun syncEventRange(fromTime: Long, toTime: Long) {
        repository.followerApi.removeFollower(fromTime, toTime)
    }
}
