/*
 * Lists the GeoJSON type names the geometry adapters read and write, converting between constant
 * and exact string in both directions.
 */
package nu.veldezo.event_core.data.model.geojson

/**
 * GeoJSON "type" member; value is the exact string of the GeoJSON spec.
 */
enum class GeometryType(val value: String) {
    POINT("Point"),
    LINESTRING("LineString"),
    POLYGON("Polygon"),
    MULIT_POINT("MultiPoint"),
    MULTI_LINE_STRING("MultiLineString"),
    MULTI_POLYGON("MultiPolygon"),
    GEOMETRY_COLLECTION("GeometryCollection"),
    FEATURE("Feature"),
    FEATURE_COLLECTION("FeatureCollection");

    /**
     * The adapters write this string as the type member, e.g. MultiPoint.
     */
    fun convertToString(): String = value

    /**
     * The match is case-sensitive and linear over all constants: point or multipoint throws.
     */
    companion object {
        /**
         * Matches the GeoJSON type string exactly; an unknown string throws
         * IllegalArgumentException, which the adapters turn into a JsonDataException.
         */
        @JvmStatic
        fun fromString(type: String): GeometryType =
            values().firstOrNull { it.value == type }
                ?: throw IllegalArgumentException("Unknown GeoJSON type: $type")
    }
}
