package app.repository

import app.icons.DrawableIcons
import app.data.dao.ParticipantStateDao
import app.data.dao.RaceCache
import app.data.dao.RaceDaoImpl2
import app.data.dao.PoiCacheDao as SponsorCategoryDaoBase
import query.QueryFlow
import app.event.api.RacesApi
import app.telemetry.ViewVisibility
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Participant
import androidx.lifecycle.map
import app.network2.Resource
import util.apiCall
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first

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

    fun observeRace(raceId: Long): Flow<Race?> =
        (raceDao as RaceDaoImpl2).getRaceFlow(raceId)

    fun observeRaces(): Flow<List<Race>> =
        (raceDao as RaceDaoImpl2).getAllRacesFlow()

    /**
     * The poi cache is keyed on both the race and the current event.
     */
    fun observePoiCache(raceId: Long): QueryFlow =
        (poiCacheDao as ParticipantStateDao).get(
            raceId,
            DrawableIcons.currentEventId()
        )

    /** The stored POI cache of race [raceId] (see [observePoiCache]) as LiveData; null while none is stored. */
    fun observeRaceData(raceId: Long): LiveData<Any?> = observePoiCache(raceId).asLiveData()

    /**
     * Refreshes the races from the backend into the local database; the flow emits the sync
     * result once.
     */
    fun loadRaceDetails(): Flow<Any?> = flow {
        emit(refreshRaces(this@RaceRepository))
    }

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

    /**
     * Fetches the event's races with the [include] parts and stores them (see
     * RaceIdsSyncWithFlagCoroutine); a failed request gives a failed Resource.
     */
    suspend fun syncVisibleRaceIds(eventId: Long, include: String, preferPublic: Boolean): Resource<List<Race>> =
        apiCall { RaceIdsSyncWithFlagCoroutine.syncRaceIdsWithFlag(this, eventId, include, preferPublic) }

    /** [syncVisibleRaceIds] under the program screen's names: [filters] is the include list, [isElite] the flag. */
    suspend fun raceIdsSyncWithFlagCoroutine(eventId: Long, filters: String, isElite: Boolean): Resource<List<Race>> =
        syncVisibleRaceIds(eventId, filters, isElite)

    /**
     * Loads the event's races from the backend into the local database; a failed request gives a
     * failed Resource, whose data is null.
     */
    suspend fun refreshRaces(): Resource<List<Race>> =
        apiCall { RaceIdsSyncCoroutine.syncRaceIds(this, DrawableIcons.currentEventId()) }

    /** The stored races, updated whenever the race table changes. */
    fun races(): LiveData<List<Race>> = observeRaces().asLiveData()

    /** The same as [races]. */
    val races: LiveData<List<Race>>
        get() = races()

    /**
     * Loads race [raceId] of the current event from the backend; a failed request gives a failed
     * Resource.
     */
    /** Refreshes race [raceId] from the server into the store. */
    suspend fun fetchRace(raceId: Long): Resource<Race> = refreshRace(raceId)

    /** The stored race [raceId] for a live-data switch; the share screen starts its refresh beside it. */
    @JvmName("fetchRace")
    fun fetchRaceLiveData(raceId: Long): LiveData<Race?> = getRace(raceId)

    suspend fun refreshRace(raceId: Long): Resource<Race> =
        apiCall {
            raceApi.getRace(raceId, DrawableIcons.currentEventId()).also { race ->
                val dao = raceDao as RaceDaoImpl2
                app.data.db.TransactionRunner.runInTransaction(dao.database) { kotlin.reflect.jvm.internal.impl.types.c_2.A(dao, true, true, listOf(race)) }
            }
        }

    /** The races stored right now, without waiting for later changes. */
    suspend fun getRacesNow(): List<Race> = (raceDao as RaceDaoImpl2).getAllRacesFlow().first()

    /** The stored race [raceId], or null with no id (see [raceDetails]). */
    fun getRace(raceId: Long?): LiveData<Race?> = raceDetails(raceId)

    /** The stored race [raceId] (see [raceDetails]). */
    fun race(raceId: Long?): LiveData<Race?> = raceDetails(raceId)

    /** The race shown when none was picked yet: the first stored race, or null with no races. */
    suspend fun selectedRaceId(): Long? =
        (raceDao as RaceDaoImpl2).getAllRacesFlow().first().firstOrNull()?.id

    /**
     * Loads the full details (route, timelines, register url) of the race shown first from the
     * backend; with no stored race there is nothing to load and null is returned.
     */
    suspend fun getParticipantRace(): Resource<Race>? {
        val raceId = selectedRaceId() ?: return null
        return apiCall { raceApi.getRace(raceId, DrawableIcons.currentEventId()) }
    }

    /**
     * The stored race [raceId], updated whenever the race table changes; no id gives null.
     */
    fun raceDetails(raceId: Long?): LiveData<Race?> =
        if (raceId == null) MutableLiveData(null) else (raceDao as RaceDaoImpl2).getRaceFlow(raceId).asLiveData()

    /** The stored races [participant] runs in (its race), updated with the race table; none without a participant. */
    fun getRaces(participant: Participant?): LiveData<List<Race>> =
        raceDetails(participant?.race_id).map { listOfNotNull(it) }

    /** The races of one event, fetched from the server: Loading, then Success or Error. */
    fun getRaceForEvent(eventId: Long): LiveData<nu.veldezo.event_core.feature.event_detail.LoadState<List<Race>>> =
        androidx.lifecycle.liveData {
            emit(nu.veldezo.event_core.feature.event_detail.LoadState.Loading)
            try {
                emit(nu.veldezo.event_core.feature.event_detail.LoadState.Success(raceApi.getEventRaces(eventId)))
            } catch (e: Exception) {
                emit(nu.veldezo.event_core.feature.event_detail.LoadState.Error(e))
            }
        }
}
