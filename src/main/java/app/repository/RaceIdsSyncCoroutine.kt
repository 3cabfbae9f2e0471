package app.repository

import app.data.dao.DeleteRacesCallable
import app.data.dao.RaceDaoImpl2
import app.data.db.TransactionRunner
import kotlin.reflect.jvm.internal.impl.types.c_2
import nu.veldezo.event_core.data.model.Race

object RaceIdsSyncCoroutine {

    suspend fun syncRaceIds(
        raceRepo: RaceRepository,
        eventId: Long
    ): List<Race> {
        val races = raceRepo.raceApi.getRaces(
            eventId = eventId
        )

        val dao = raceRepo.raceDao as RaceDaoImpl2

        // Deletes happen in a transaction keyed on the fetched ids before the races are written
        // again.
        TransactionRunner.runInTransaction(
            dao.database,
            DeleteRacesCallable(
                races.map { it.id },
                dao
            )
        )

        // Writes the fetched races after the delete, off the main thread; an empty list leaves
        // nothing to write.
        TransactionRunner.runInTransaction(dao.database) { c_2.A(dao, true, true, races) }
        return races
    }
}
