package app.repository

import config.selectedEventId
import nu.veldezo.event_core.data.model.LivePassing
import kotlin.coroutines.Continuation
import app.network2.Resource
import util.apiCall

class LivePassingsSync(
    private val repository: LivePassingRepository,
) : suspend () -> List<LivePassing> {
    /** The form the request wrappers build it in; the continuation is supplied when it runs. */
    constructor(repository: LivePassingRepository, continuation: Continuation<*>?) : this(repository)

    override suspend operator fun invoke(): List<LivePassing> {
        // Clearing before inserting leaves only the passings from this response, so stale ones
        // disappear.
        val passings = repository.livePassingApi.getLivePassings(selectedEventId()).also {
            repository.livePassingDao.clear()
            repository.livePassingDao.insert(it)
        }
        // Each passing's embedded participant is also upserted so participant views stay current.
        val participants = passings.map(LivePassing::participant)
        repository.participantDao.insert(participants)
        return passings
    }
}

/**
 * Reloads the live passings of the selected event into the local cache, as a Resource: a failed
 * request gives an ERROR resource instead of throwing.
 */
suspend fun LivePassingRepository.fetchSync(): Resource<List<LivePassing>> =
    apiCall { LivePassingsSync(this)() }
