/*
 * Writes to the stored ranking table. The repository's DAO is cast to RankingStatusDao to reach
 * its database and insert adapter. Each write runs from a suspending call as its own Room
 * transaction.
 */
package app.repository

import androidx.room.CoroutinesRoom
import app.data.dao.RankingStatusDao
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.Ranking

/** The ranking table of the repository, with the writes the ranking loads need. */
internal val RankingRepository.rankPersonDao: RankingStatusDao
    get() = rankingsDao as RankingStatusDao

/** Deletes the stored rankings of the race [raceId]. */
internal suspend fun RankingStatusDao.deleteForEvent(raceId: Long) {
    // The delete runs inside a transaction on Room's own executor. The race id fills the single
    // placeholder, which is index 1, and every matching row is removed.
    CoroutinesRoom.execute(database, true, Callable {
        val statement = database.compileStatement("DELETE FROM ranking WHERE race_id = ?")
        statement.bindLong(1, raceId)
        statement.executeUpdateDelete()
    })
}

/** Stores [rankings], replacing stored rows with the same id and race. */
internal suspend fun RankingStatusDao.upsertPeople(rankings: List<Ranking>) {
    // The whole list goes in within one transaction, so readers see either none of the rows or all
    // of them.
    CoroutinesRoom.execute(database, true, Callable {
        rankingAdapter.insert(rankings)
    })
}
