package app.repository

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection

internal class LoadPagedEventsLambda(private val repository: EventRepository, private val query: String) {
    /**
     * Saves only the items of the fetched page, then returns the whole collection.
     */
    suspend operator fun invoke(): PagedCollection<Event> {
        val pagedCollection = repository.eventsApi.getEventsPage(query)
        repository.saveEvents(pagedCollection.items)
        return pagedCollection
    }
}
