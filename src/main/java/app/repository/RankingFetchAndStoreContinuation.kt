/*
 * Fetches ranking results for one ranking at a passing time, filtered by the query parameters. It
 * caches the whole collection for the current event, stores the listed participants, and returns
 * the fetched collection.
 */
package app.repository

import app.event.currentEventId
import app.event.list.RankingsCache
import nu.veldezo.event_core.data.model.RankingPagedCollection

class RankingFetchAndStoreContinuation(
    private val repository: RankingRepository,
    private val rankingId: Long,
    private val passingTime: Long,
    private val queryParams: Map<String, String>
) {

    suspend fun execute(): RankingPagedCollection {
        val collection = repository.rankingApi.getRankingResults(
            id = rankingId,
            passingTime = passingTime,
            filter = queryParams
        )

        val cacheDao = repository.rankingsCacheDao
        val cache = RankingsCache(
            currentEventId(),
            passingTime,
            collection
        )
        cacheDao.insertRankings(cache)

        val participantDao = repository.participantDao
        // This write runs after the cache insert, so a failure here leaves the cache row already
        // written.
        participantDao.insertParticipants(collection.items)

        return collection
    }
}
