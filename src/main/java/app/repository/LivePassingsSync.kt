package app.repository

import config.selectedEventId
import nu.veldezo.event_core.data.model.LivePassing

class LivePassingsSync(
    private val repository: LivePassingRepository,
) {
    suspend operator fun invoke(): List<LivePassing> {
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
