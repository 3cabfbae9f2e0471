package app.repository

import app.session.DrawableIcons

/**
 * Only queries the API; the explore header is not cached locally.
 */
suspend fun EventRepository.serviceFetch() =
    eventsApi.getExploreHeader(DrawableIcons.selectedEventId())
