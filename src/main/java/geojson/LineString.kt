/*
 * Holds an ordered path of positions; its type getter always returns LINESTRING.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * A GeoJSON LineString: two or more positions joined in order.
 */
data class LineString(
    @JvmField val coordinates: List<Position>
) : Geometry() {
    override val type: GeometryType
        get() = GeometryType.LINESTRING
}
