package geojson

/**
 * A GeoJSON feature: an optional geometry with its id and string properties.
 */
data class Feature(
    @JvmField val geometry: Geometry?,
    @JvmField val id: String?,
    @JvmField val properties: Map<String, String>
)
