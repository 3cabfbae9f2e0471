/*
 * Fetches explore data for the currently selected event and returns it without caching.
 */
package app.repository

import app.icons.DrawableIcons

suspend fun EventRepository.serviceFetch() =
    eventsApi.getEventExplore(DrawableIcons.selectedEventId())
