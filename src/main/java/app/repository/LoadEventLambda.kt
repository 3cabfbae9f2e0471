/*
 * Fetches one event's details from the events API and writes them to the event DAO before
 * returning them, so callers get the object just cached.
 */
package app.repository

import kotlin.coroutines.Continuation
import app.icons.DrawableIcons
import nu.veldezo.event_core.data.model.Event

internal class LoadEventLambda(private val repository: EventRepository, private val eventId: Long) : suspend () -> Event {
    /** The compiled-lambda form, whose last argument is the unused completion. */
    constructor(repository: EventRepository, eventId: Long, completion: Continuation<*>?) : this(repository, eventId)

    override suspend operator fun invoke(): Event {
        val event = repository.eventsApi.getEventDetails(eventId, DrawableIcons.raceUpdates())
        // The insert runs only after the fetch returns; if the fetch throws, nothing is stored.
        repository.eventDao.insert(event)
        return event
    }
}
