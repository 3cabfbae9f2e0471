package app.repository

import androidx.lifecycle.LiveData
import app.event.api.ParticipantsApi
import config.selectedEventId
import app.data.dao.LivePassingDao
import app.data.dao.ParticipantDao
import app.data.dao.ParticipantMultisportStatsDao as ParticipantMultiSportStatsDao
import app.data.dao.ParticipantSplitsDao
import java.time.ZonedDateTime
import app.network2.Resource
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.network.Status
import util.apiCall

class ParticipantRepository(
    val participantApi: ParticipantsApi,
    val participantDao: ParticipantDao,
    val participantSplitsDao: ParticipantSplitsDao,
    val statsDao: ParticipantMultiSportStatsDao,
    val livePassingDao: LivePassingDao,
) {

    suspend fun insertParticipants(participants: List<Participant>) {
        participantDao.insert(participants)
    }

    suspend fun replaceAllParticipants(participants: List<Participant>) {
        participantDao.replaceAll(participants)
    }

    /**
     * The server list replaces every stored participant rather than merging, so local rows absent
     * from the response are removed.
     */
    suspend fun fetchParticipants() = selectedEventId().let { eventId ->
        apiCall {
            participantApi.getParticipants(eventId).also { replaceAllParticipants(it) }
        }
    }

    suspend fun clearAll() {
        participantDao.clear()
    }

    fun getParticipant(id: Long): LiveData<Participant?> {
        return participantDao.get(id)
    }

    fun getFollowedParticipants() = participantDao.getFollowed()

    fun getFollowedParticipantsByRace(rid: Long): LiveData<List<Participant>> {
        return participantDao.getFollowedByRace(rid)
    }

    suspend fun fetchFollowedParticipantsByRace(rid: Long): List<Participant> {
        return participantDao.fetchFollowedByRace(rid)
    }

    fun getParticipantSplits(participantId: Long) = participantSplitsDao.get(participantId)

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

    suspend fun setGpsEnabled(rid: Long, enabled: Boolean) = mutableMapOf("gps_enabled" to enabled).let { body ->
        apiCall { participantApi.updateGpsEnabled(rid, body) }
    }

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
}
