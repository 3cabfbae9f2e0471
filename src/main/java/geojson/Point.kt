/*
 * A single GeoJSON position as a geometry, always typed POINT.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class Point(
    @JvmField val coordinates: Position
) : Geometry() {
    override val type: GeometryType
        get() = GeometryType.POINT
}
