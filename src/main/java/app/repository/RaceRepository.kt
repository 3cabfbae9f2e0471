package app.repository

import app.icons.DrawableIcons
import app.data.dao.ParticipantStateDao
import app.data.dao.RaceCache
import app.data.dao.RaceDaoImpl2
import app.data.dao.PoiCacheDao as SponsorCategoryDaoBase
import query.QueryFlow
import app.event.api.RacesApi
import app.telemetry.ViewVisibility

class RaceRepository(
    val raceApi: RacesApi,
    val raceDao: RaceCache,
    val poiCacheDao: SponsorCategoryDaoBase
) {

    /**
     * Clears both the race table and the poi cache; the second is skipped if the first throws.
     */
    suspend fun clearLocalData() {
        (raceDao as RaceDaoImpl2).deleteAll()
        (poiCacheDao as ParticipantStateDao).clear()
    }

    fun observeRace(raceId: Long): QueryFlow =
        (raceDao as RaceDaoImpl2).getRaceFlow(raceId)

    fun observeRaces(): QueryFlow =
        (raceDao as RaceDaoImpl2).getAllRacesFlow()

    /**
     * The poi cache is keyed on both the race and the current event.
     */
    fun observePoiCache(raceId: Long): QueryFlow =
        (poiCacheDao as ParticipantStateDao).get(
            raceId,
            DrawableIcons.currentEventId()
        )

    companion object {

        /**
         * Lädt alle Races vom Backend
         * und aktualisiert lokale Room-Datenbank.
         */
        suspend fun refreshRaces(
            repository: RaceRepository
        ): Any? {

            // The event id is read once, before the sync starts.
            val eventId = DrawableIcons.currentEventId()

            // Failures in the sync are handled by safeCall, so the result is Any? rather than the
            // race list.
            return ViewVisibility.safeCall {
                RaceIdsSyncCoroutine.syncRaceIds(repository, eventId)
            }

        }
    }
}
