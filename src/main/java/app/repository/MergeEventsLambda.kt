/*
 * Fetches the MireRia overview, stores it in the overview DAO, then saves its three groups' events
 * as one list; an event found in several groups is saved as it appears in the earliest group.
 */
package app.repository

import nu.veldezo.event_core.data.model.MireRia

internal class MergeEventsLambda(private val repository: EventRepository) : suspend () -> MireRia {
    override suspend operator fun invoke(): MireRia {
        val mireRia = repository.eventsApi.getMireRia()
        repository.overviewDao.insert(mireRia)
        // Events of all three groups, each id kept once
        repository.saveEvents(mireRia.firstGroup.events.plus(mireRia.secondGroup.events).plus(mireRia.thirdGroup.events).distinctBy { it.id })
        return mireRia
    }
}
