package app.repository

import app.event.api.RankingsApi
import app.data.dao.ParticipantDao
import app.data.dao.RankingFilterDao
import app.data.dao.RankingsCacheDao
import app.data.dao.RankingListDao as RankingsDao

class RankingRepository(
    val rankingApi: RankingsApi,
    val rankingsDao: RankingsDao,
    val rankingsCacheDao: RankingsCacheDao,
    val rankingFilterDao: RankingFilterDao,
    val participantDao: ParticipantDao,
) {

    /**
     * Only deletes the local rankings and their cache; fresh data has to be fetched again
     * afterwards.
     */
    suspend fun refreshRankings() {
        rankingsDao.deleteAll()
        rankingsCacheDao.deleteAll()
    }

    fun getRankingFilter(raceId: Long) = rankingFilterDao.get(raceId)
}
