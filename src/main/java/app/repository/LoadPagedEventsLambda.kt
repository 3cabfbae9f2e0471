/*
 * Fetches one page of events for a query string, passes its items to the repository's saveEvents,
 * then returns the whole page.
 */
package app.repository

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection

internal class LoadPagedEventsLambda(private val repository: EventRepository, private val query: String) : suspend () -> PagedCollection<Event> {
    /** The form coroutine callers build it with; the trailing continuation is not used. */
    constructor(repository: EventRepository, query: String, continuation: kotlin.coroutines.Continuation<*>?) : this(repository, query)

    override suspend operator fun invoke(): PagedCollection<Event> {
        val pagedCollection = repository.eventsApi.getEventsPage(query)
        // Only the items are saved; the page wrapper itself goes back to the caller unstored.
        repository.saveEvents(pagedCollection.items)
        return pagedCollection
    }
}
