/*
 * Holds several separate paths, each its own list of positions, always typed MULTI_LINE_STRING.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * A GeoJSON MultiLineString: one list of positions per line.
 */
data class MultiLineString(
    @JvmField val coordinates: List<List<Position>>
) : Geometry() {
    override val type: GeometryType
        get() = GeometryType.MULTI_LINE_STRING
}
