package app.repository

import nu.veldezo.event_core.data.model.Event

/**
 * Загрузка одного события с сервера.
 */
fun EventRepository.loadEvent(id: Long): suspend () -> Event = {
    val event = eventsApi.getEvent(id)
    saveEvent(event)
    event
}
