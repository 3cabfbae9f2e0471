package app.repository

import app.icons.DrawableIcons
import nu.veldezo.event_core.data.model.Poi

/**
 * The points of interest (markers) of race [raceId] in the current event, fetched from the backend.
 */
suspend fun RaceRepository.getPois(raceId: Long): List<Poi> =
    raceApi.getRaceMarkers(raceId, DrawableIcons.currentEventId())
