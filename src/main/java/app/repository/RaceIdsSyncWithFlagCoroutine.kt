/*
 * Fetches an event's races with an include parameter, runs DeleteRacesCallable over their ids in a
 * transaction, then stores them by one of two paths chosen by preferPublic. Invoke wraps the whole
 * sync as a suspend block to run later.
 */
package app.repository

import app.data.dao.DeleteRacesCallable
import app.data.dao.RaceDaoImpl2
import app.data.db.TransactionRunner
import kotlin.reflect.jvm.internal.impl.types.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Race

object RaceIdsSyncWithFlagCoroutine {

    /** The sync as a block for a request runner; the continuation slot is unused. */
    operator fun invoke(
        raceRepo: RaceRepository,
        eventId: Long,
        include: String,
        preferPublic: Boolean,
        continuation: kotlin.coroutines.Continuation<*>?
    ): suspend () -> List<Race> = { syncRaceIdsWithFlag(raceRepo, eventId, include, preferPublic) }

    suspend fun syncRaceIdsWithFlag(
        raceRepo: RaceRepository,
        eventId: Long,
        include: String,
        preferPublic: Boolean
    ): List<Race> {

        val races = raceRepo.raceApi.getRaces(
            eventId = eventId,
            include = include
        )

        val dao = raceRepo.raceDao as RaceDaoImpl2

        // This transaction runs before either write path, for every fetched list, including an
        // empty one.
        TransactionRunner.runInTransaction(
            dao.database,
            DeleteRacesCallable(
                races.map { it.id },
                dao
            )
        )

        // True passes the whole race list to a second DeleteRacesCallable transaction; false calls
        // c_2.A with false, true and the list instead.
        if (preferPublic) {
            TransactionRunner.runInTransaction(
                dao.database,
                DeleteRacesCallable(
                    dao,
                    races
                )
            )
        } else {
            // Room writes only off the main thread, where a live-data block calls this.
            withContext(Dispatchers.IO) {
                c_2.A(dao, false, true, races)
            }
        }
        // The fetched list is returned whichever branch ran.
        return races
    }
}
