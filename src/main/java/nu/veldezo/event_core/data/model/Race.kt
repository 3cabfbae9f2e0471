package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import geojson.FeatureCollection
import java.time.ZonedDateTime

/**
 * A race of an event. The route is GeoJSON and may be missing; timelines are the timing loops
 * along the course. Stored in the race table with the same fields (see RaceDaoImpl2).
 */
@JsonClass(generateAdapter = true)
data class Race(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val start: ZonedDateTime,
    @JvmField val distance: Double,
    @JvmField val state: RaceState,
    @JvmField val sport: Sport,
    @Json(name = "start_type") @JvmField val startType: RaceStartType,
    @JvmField val statistics: RaceStats,
    @JvmField val route: FeatureCollection?,
    @Json(name = "has_gps_timelines") @JvmField val hasGpsTimelines: Boolean = false,
    @JvmField val timelines: List<TimingLoop> = emptyList(),
    @Json(name = "register_url") @JvmField val registerUrl: String? = null,
    @Json(name = "trigger_type") @JvmField val triggerType: PassingTriggerType = PassingTriggerType.TIMELINE,
    @Json(name = "average_speed") @JvmField val averageSpeed: Double = 0.0,
) {
    /** How many participants the race has, from its statistics; 0 when unknown. */
    val numberOfParticipants: Int
        get() = statistics.total ?: 0

    /** The race's statistics; the same as statistics. */
    @Transient
    @JvmField
    val stats: RaceStats = statistics

    /**
     * Start of the race; the same as start.
     */
    @JvmField
    val startTime: ZonedDateTime = start

    /**
     * Start of the race; the same as start.
     */
    @JvmField
    val dateTime: ZonedDateTime = start

    /**
     * Start of the race; the same as start.
     */
    @JvmField
    val date: ZonedDateTime = start

    /**
     * What records GPS passings in this race; the same as triggerType.
     */
    @JvmField
    val passingTriggerType: PassingTriggerType = triggerType

    /**
     * The timing loops along the course; the same as timelines.
     */
    @JvmField
    val timingLoops: List<TimingLoop> = timelines

    /** The timing loops drawn on the map as shapes; the same as timelines. */
    @Transient
    @JvmField
    val shapes: List<TimingLoop> = timelines

    /**
     * The timing loops passed by GPS position (virtual loops), in course order.
     */
    val trackingLoops: List<TimingLoop>
        get() = timingLoops.filter { it.isGps }

    /**
     * A race can be followed live while it is running and has GPS timing loops.
     */
    @JvmField
    val isLive: Boolean = state == RaceState.DURING && hasGpsTimelines

    /** Whether participants can share their GPS position in this race: it has GPS timing loops. */
    @Transient
    @JvmField
    val gpsTrackingEnabled: Boolean = hasGpsTimelines

    /** The race's GeoJSON route; the same as [route]. */
    @Transient
    @JvmField
    val geoJson: FeatureCollection? = route

    /**
     * The course as map points: the coordinates of the route's line strings, in order; empty
     * without a route.
     */
    val points: List<com.google.android.gms.maps.model.LatLng>
        get() = route?.features.orEmpty().flatMap { feature ->
            when (val geometry = feature.geometry) {
                is geojson.LineString -> geometry.coordinates
                is geojson.MultiLineString -> geometry.coordinates.flatten()
                else -> emptyList()
            }
        }.map { com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude) }

    /** The course as map points; the same as [points]. */
    fun points(): List<com.google.android.gms.maps.model.LatLng> = points

    /** The course as map points, as the event detail map reads them; the same as [points]. */
    val coordinates: List<com.google.android.gms.maps.model.LatLng>
        get() = points

    /** The course as map points; the same as [points]. */
    fun routes(): List<com.google.android.gms.maps.model.LatLng> = points

    /** The course as map points the replay markers move along; the same as [points]. */
    fun routePoints(): List<com.google.android.gms.maps.model.LatLng> = points

    /**
     * The race's distance in metres: the total that the replay cards set the distance covered
     * against ("x of total", and the ring's share).
     */
    @Transient
    @JvmField
    val scaleFactor: Double = distance
}
