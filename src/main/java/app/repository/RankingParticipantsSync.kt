/*
 * Fetches the ranking page that rankingId points to, storing its participants before returning the
 * page.
 */
package app.repository

class RankingParticipantsSync(
    private val repository: RankingRepository,
    private val rankingId: String,
) {
    suspend operator fun invoke() = repository.rankingApi.getRankingsPage(rankingId).also {
        repository.participantDao.insert(it.items)
    }
}
