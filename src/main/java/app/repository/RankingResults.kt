package app.repository

import app.event.api.RankingsApi
import app.event.currentEventId
import nu.veldezo.event_core.data.model.RankingPagedCollection

/**
 * The first results page of ranking [passingTime] of race [id] in the current event, filtered by
 * [filter] and, when given, the search text [identifier].
 */
suspend fun RankingsApi.getRankingResults(
    id: Long,
    passingTime: Long,
    identifier: String = "",
    filter: Map<String, String>,
): RankingPagedCollection =
    getRankingResults(id, passingTime, currentEventId(), identifier, filter)
