/*
 * Fetches ranking results for a ranking, passing time and identifier, filtered by the query
 * parameters. It stores the returned participants and returns the collection, writing nothing to
 * the rankings cache.
 */
package app.repository

import nu.veldezo.event_core.data.model.RankingPagedCollection

class RankingFetchContinuation(
    private val repository: RankingRepository,
    private val rankingId: Long,
    private val passingTime: Long,
    private val identifier: String,
    private val queryParams: Map<String, String>
) {

    suspend fun execute(): RankingPagedCollection {

        val collection = repository.rankingApi
            .getRankingResults(
                id = rankingId,
                passingTime = passingTime,
                identifier = identifier,
                filter = queryParams
            )

        // This runs only after the API call returns, so a failed fetch writes nothing.
        repository.participantDao
            .insertParticipants(collection.items)

        return collection
    }
}
