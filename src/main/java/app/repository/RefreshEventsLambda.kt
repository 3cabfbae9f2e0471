/*
 * Returns the events API's feed for DrawableIcons.raceUpdates(), without caching it locally.
 */
package app.repository

import app.icons.DrawableIcons

internal class RefreshEventsLambda(private val repository: EventRepository) {
    suspend operator fun invoke() = repository.eventsApi.getEventFeed(DrawableIcons.raceUpdates())
}
