/*
 * Deferred events fetch: the page's items are saved locally before the whole response is returned.
 */
package app.repository

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection

fun EventRepository.loadEvents(): suspend () -> PagedCollection<Event> = {
    val response = eventsApi.getEvents()
    saveEvents(response.items)
    response
}
