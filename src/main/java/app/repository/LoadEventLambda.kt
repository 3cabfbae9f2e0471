package app.repository

import app.icons.DrawableIcons
import nu.veldezo.event_core.data.model.Event

internal class LoadEventLambda(private val repository: EventRepository, private val eventId: Long) {
    /**
     * Fetches event details by id and stores them, so later reads can use the stored copy.
     */
    suspend operator fun invoke(): Event {
        val event = repository.eventsApi.getEventDetails(eventId, DrawableIcons.raceUpdates())
        repository.eventDao.insert(event)
        return event
    }
}
