package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Defaults let a generated adapter build instances when the last four fields are absent from JSON.
 */
@JsonClass(generateAdapter = true)
data class TimingLoop(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val type: TimingLoopType,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    val path_index: Int?,
    val distance_from_start: Double = 0.0,
    val is_hidden: Boolean = false,
    val should_wait: Boolean = false,
    val is_gps: Boolean = false,
) {
    /** Distance of the loop from the race start, in metres. */
    @JvmField val distanceFromStart: Double = distance_from_start

    /** Index of the route point the loop lies on, if known. */
    @JvmField val pathIndex: Int? = path_index

    /** The loop is a virtual one, passed by GPS position. */
    @JvmField val isGps: Boolean = is_gps

    /**
     * The loop has a geofence: as a GPS loop it is passed by entering the area around its
     * position.
     */
    val hasGeofence: Boolean
        get() = isGps

    /** The loop is not drawn on the map. */
    @JvmField val isHidden: Boolean = is_hidden
}
