package nu.veldezo.event_core.feature.event_detail

import java.time.ZonedDateTime

/**
 * What the event detail sheet shows of an event; the attribute lists hold the names only.
 */
data class EventDetailModel(
    val eventId: Long,
    val name: String,
    val imageUrl: String?,
    val startDate: ZonedDateTime?,
    val raceTypes: List<String>,
    val categories: List<String>,
    val distances: List<String>,
    val description: String?,
    val baseColor: String?,
    val teamMode: Boolean,
    val isVisible: Boolean,
)
