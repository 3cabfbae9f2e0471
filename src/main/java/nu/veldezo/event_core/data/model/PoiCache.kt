package nu.veldezo.event_core.data.model

/**
 * The points of interest of an event, or of one race of it when raceId is set; a row of the
 * poi_cache table.
 */
data class PoiCache(
    @JvmField val eventId: Long,
    @JvmField val raceId: Long? = null,
    @JvmField val pois: List<Poi>,
)
