package geojson

/**
 * One GeoJSON position; on the wire the array order is longitude, latitude and an optional
 * altitude.
 */
data class Position(
    @JvmField val longitude: Double,
    @JvmField val latitude: Double,
    @JvmField val altitude: Double? = null
)
