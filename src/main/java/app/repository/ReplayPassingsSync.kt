package app.repository

import app.event.list.ParticipantPassings
import app.network2.Resource
import kotlinx.coroutines.flow.Flow
import util.apiCall

/**
 * The stored replay passings of the given participants, one entry per participant that has any;
 * emitted again whenever the stored passings change.
 */
fun LivePassingRepository.getReplayPassings(participantIds: List<Long>): Flow<List<ParticipantPassings>> =
    participantPassingsDao.getParticipantPassings(participantIds)

/** The same for a set of participant ids (the replay's selection). */
fun LivePassingRepository.getReplayPassings(participantIds: Set<Long>): Flow<List<ParticipantPassings>> =
    getReplayPassings(participantIds.toList())

/**
 * Fetches the replay passings of the participant and stores them, as a Resource: a failed request
 * gives an ERROR resource and stores nothing.
 */
suspend fun LivePassingRepository.fetchPassings(participantId: Long): Resource<List<Any>> =
    apiCall { SaveListContinuation(this, participantId).execute() }
