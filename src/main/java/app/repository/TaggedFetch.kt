/*
 * Searches events by the given tag and returns the result without saving it.
 */
package app.repository

suspend fun EventRepository.taggedFetch(tag: String) =
    eventsApi.searchEvents(tag)
