package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nu.veldezo.event_core.data.model.MultiSportStatsItem
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.event.api.ParticipantsApi
import config.selectedEventId
import app.data.dao.LivePassingDao
import app.data.dao.ParticipantDao
import app.data.dao.ParticipantMultisportStatsDao as ParticipantMultiSportStatsDao
import app.data.dao.ParticipantSplitsDao
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import app.network2.Resource
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.FollowingResponse
import nu.veldezo.shared.data.network.Status
import nu.veldezo.shared.data.model.PagedCollection
import util.apiCall

class ParticipantRepository(
    val participantApi: ParticipantsApi,
    val participantDao: ParticipantDao,
    val participantSplitsDao: ParticipantSplitsDao,
    val statsDao: ParticipantMultiSportStatsDao,
    val livePassingDao: LivePassingDao,
) {

    /** The multisport stats DAO, under the name the Java detail mappers (app.participant) read. */
    @JvmField
    val multiSportStatsDao: ParticipantMultiSportStatsDao = statsDao

    /**
     * Fetches the multisport stats of participant [participantId] for the selected event and
     * stores them; a failed request stores nothing.
     */
    suspend fun refreshParticipantStats(participantId: Long) {
        val stats = apiCall { participantApi.getStats(participantId, selectedEventId()) }.data ?: return
        statsDao.insert(app.event.list.ParticipantMultiSportStats(participantId, stats))
    }

    suspend fun insertParticipants(participants: List<Participant>) {
        participantDao.insert(participants)
    }

    suspend fun replaceAllParticipants(participants: List<Participant>) {
        participantDao.replaceAll(participants)
    }

    /**
     * Keeps only the stored participants whose ids are listed, dropping every other one; listed
     * ids that are not stored are skipped.
     */
    @JvmName("replaceAllParticipantIds")
    suspend fun replaceAllParticipants(participantIds: List<Long>) {
        participantDao.replaceAll(participantIds.mapNotNull { participantDao.findById(it) })
    }

    /**
     * The server list replaces every stored participant rather than merging, so local rows absent
     * from the response are removed.
     */
    /** Reloads the followed participants of the selected event. */
    suspend fun loadParticipantData() = fetchParticipants()

    /** Waits [delayMillis], then reloads the followed participants of the selected event. */
    suspend fun loadParticipantAfterDelay(delayMillis: Long): Any? {
        kotlinx.coroutines.delay(delayMillis)
        return fetchParticipants()
    }

    suspend fun fetchParticipants() = selectedEventId().let { eventId ->
        apiCall {
            participantApi.getParticipants(eventId).also { replaceAllParticipants(it) }
        }
    }

    /** The server sends participants page-wise; the items of the page replace the stored ones. */
    suspend fun replaceAllParticipants(participants: PagedCollection<Participant>) {
        replaceAllParticipants(participants.items)
    }

    suspend fun clearAll() {
        participantDao.clear()
    }

    /** The stored participant [id]; no id gives null. */
    fun getParticipant(id: Long?): LiveData<Participant?> =
        if (id == null) MutableLiveData(null) else getParticipant(id)

    fun getParticipant(id: Long): LiveData<Participant?> {
        return participantDao.get(id)
    }

    /** The stored participant [participantId], refreshed from the server once it is observed. */
    fun fetchParticipant(participantId: Long): LiveData<Participant?> = liveData {
        emitSource(getParticipant(participantId))
        refreshParticipant(participantId)
    }

    /** The participant [participantId] refreshed from the server (see [fetchParticipant]). */
    fun fetchParticipants(participantId: Long): LiveData<Participant?> = fetchParticipant(participantId)

    /** The stored participant [participantId] (see [getParticipant]). */
    fun load(participantId: Long): LiveData<Participant?> = getParticipant(participantId)

    /**
     * The stored participant [participantId] while it is refreshed from the server; the emitted
     * state tells whether that refresh succeeded or failed. Each new observation refreshes again.
     */
    fun observeRaceInfo(participantId: Long): LiveData<SyncedData<Participant>> = liveData {
        val stored = getParticipant(participantId)
        emitSource(stored.map { SyncedData(it, hasSynced = false, hasSyncError = false) })
        val synced = refreshParticipant(participantId).status == Status.SUCCESS
        emitSource(stored.map { SyncedData(it, hasSynced = synced, hasSyncError = !synced) })
    }

    /**
     * Replaces the stored participants with the server's current following list, so participants
     * no longer followed (or whose event is gone) drop out of the store.
     */
    suspend fun purgeOutdated(): Resource<FollowingResponse> = apiCall {
        participantApi.getFollowing().also { replaceAllParticipants(it.participants) }
    }

    fun getFollowedParticipants() = participantDao.getFollowed()

    /** The followed participants (see [getFollowedParticipants]). */
    fun getParticipants(): LiveData<List<Participant>> = participantDao.getFollowed()

    fun getFollowedParticipantsByRace(rid: Long): LiveData<List<Participant>> {
        return participantDao.getFollowedByRace(rid)
    }

    /** The followed participants of race [raceId] (see [getFollowedParticipantsByRace]). */
    fun observeParticipants(raceId: Long): LiveData<List<Participant>> = getFollowedParticipantsByRace(raceId)

    /**
     * The last known positions on the course of the followed participants of race [raceId]: their
     * stored live passings, updated whenever the live_passing table changes.
     */
    fun observeLocations(raceId: Long): LiveData<List<nu.veldezo.event_core.data.model.LivePassing>> =
        (livePassingDao as app.data.dao.RaceDaoImpl).getByRace(raceId)

    suspend fun fetchFollowedParticipantsByRace(rid: Long): List<Participant> {
        return participantDao.fetchFollowedByRace(rid)
    }

    fun getParticipantSplits(participantId: Long) = participantSplitsDao.get(participantId)

    /**
     * The stored splits of participant [participantId], typed loosely for the Java mappers that
     * take any value (see [getParticipantSplits]).
     */
    @Suppress("UNCHECKED_CAST")
    fun observeSplits(participantId: Long): LiveData<Any?> =
        getParticipantSplits(participantId) as LiveData<Any?>

    /**
     * The participant's multisport stats from the server, for the selected event; a failed request
     * gives null.
     */
    fun getParticipantStats(participantId: Long): LiveData<List<MultiSportStatsItem>?> = liveData {
        emit(apiCall { participantApi.getStats(participantId, selectedEventId()) }.data)
    }

    suspend fun sendPincode(rid: Long, pincode: String?) = mutableMapOf("pincode" to pincode).let { body ->
        apiCall { participantApi.postPincode(rid, body) }
    }

    /**
     * A participant not yet stored gets a null order, since findById returns null.
     */
    suspend fun updateParticipant(participant: Participant) {
        // Keeps the order that is stored locally
        participantDao.update(
            participant.copy(
                order = participantDao.findById(participant.participantId)?.order
            ),
        )
    }

    suspend fun saveParticipant(participant: Participant) {
        participantDao.insert(participant)
    }

    /**
     * Stops the participant's race on the server with [extra] (the passing time), as
     * [fetchParticipantAlt] does, which stores the returned participant; the stop of the GPS
     * tracking (PassingRecorder) calls it. Date-times go as ISO offset texts, as the server reads
     * them.
     */
    suspend fun setParticipant(participantId: Long, extra: Map<String, Any?>): Resource<Participant> =
        apiCall {
            fetchParticipantAlt(participantId, extra.mapValues { (_, value) ->
                if (value is ZonedDateTime) value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) else value.toString()
            }).getOrThrow()
        }

    /**
     * Pauses the participant's race on the server with [extra] (the passing time), as
     * [ParticipantLookupCoroutine] does, which stores the returned participant; the pause of the
     * GPS tracking (PassingRecorderV2) calls it.
     */
    suspend fun updateParticipant(participantId: Long, extra: Map<String, Any?>): Resource<Participant> =
        apiCall { ParticipantLookupCoroutine.lookupParticipant(this, participantId, extra) }

    /**
     * Registers this device as the source of the live passings of the participant from [start]
     * on. [resume] continues a tracking that was interrupted, [restart] starts it over. Once the
     * server accepts, the returned participant is stored with its local order kept.
     */
    suspend fun addDevicePassingsForAthlete(
        participantId: Long,
        start: ZonedDateTime,
        resume: Boolean,
        restart: Boolean,
    ): Resource<Participant> =
        apiCall {
            participantApi.livePassing(
                participantId,
                mapOf("start" to start.toOffsetDateTime().toString(), "resume" to resume, "restart" to restart)
            ).also { updateParticipant(it) }
        }

    /** The participant as stored on the device, or null when it is not stored. */
    suspend fun getLocalParticipantById(participantId: Long): Participant? =
        findParticipantById(participantId)

    /** The participant stored on the device under [participantId], or null. */
    suspend fun findParticipantById(participantId: Long): Participant? =
        participantDao.findById(participantId)

    /** Fetches the participant from the server and stores it (see [loadParticipant]). */
    suspend fun getParticipantById(participantId: Long): Resource<Participant> =
        loadParticipant(participantId)

    /** Fetches the participant again and stores it (see [refreshParticipant]). */
    suspend fun loadParticipant(participantId: Long): Resource<Participant> =
        refreshParticipant(participantId)

    /** Fetches the result (the participant with its times) shown on the share card; null without an id. */
    suspend fun fetchResult(participantId: Long?): Resource<Participant>? =
        participantId?.let { loadParticipant(it) }

    suspend fun setGpsEnabled(rid: Long, enabled: Boolean) = mutableMapOf("gps_enabled" to enabled).let { body ->
        apiCall { participantApi.updateGpsEnabled(rid, body) }
    }

    /** Switches GPS tracking for the race on or off (see [setGpsEnabled]). */
    suspend fun setRaceTrackingEnabled(raceId: Long, enabled: Boolean) = setGpsEnabled(raceId, enabled)

    /**
     * The bolt flag is sent under the "gunshot" key; passingTime goes as a ZonedDateTime, so the
     * wire format depends on the serializer used by the api.
     */
    suspend fun addLivePassing(
        rid: Long,
        passingTime: ZonedDateTime,
        reset: Boolean,
        bolt: Boolean,
    ) = mapOf(
        "passing_time" to passingTime,
        "reset" to reset,
        "gunshot" to bolt,
    ).let { body ->
        apiCall { participantApi.livePassing(rid, body) }
    }

    /**
     * Fetches one participant and, only on a successful response with data, stores it locally; an
     * error or empty body is returned unchanged without touching the database.
     */
    suspend fun refreshParticipant(hotspotId: Long): Resource<Participant> {
        val resource = apiCall { participantApi.getParticipant(hotspotId, selectedEventId()) }
        val participant = when (resource.status) {
            Status.SUCCESS -> resource.data ?: return resource

            Status.ERROR -> return resource
        }
        // Stored through updateParticipant so the locally kept order survives the refresh.
        updateParticipant(participant)

        // Once the server copy is saved, the local live passing for this start number and race is
        // dropped.
        livePassingDao.delete(participant.startNumber, participant.raceId)
        return resource
    }

    /**
     * The page of participants at the cursor a previous page gave as its next link, as a
     * Resource; the items are handed on as a list of any rows.
     */
    suspend fun fetchSearchPage(cursor: String?): Resource<PagedCollection<Any>> = apiCall {
        val page = participantApi.getParticipantsPage(cursor)
        PagedCollection<Any>(page.pagination, page.items)
    }

    /**
     * The first page of the current event's participants matching [query] (all with null) in race
     * [raceId] (every race with null), as a Resource; the items are stored (so that their detail
     * sheet finds them) and handed on as rows.
     */
    suspend fun loadPagedParticipants(query: String?, raceId: Long?): Resource<PagedCollection<Any>> = apiCall {
        val page = LoadPagedParticipantsLambda(this, query, raceId)()
        PagedCollection<Any>(page.pagination, page.items)
    }
}
