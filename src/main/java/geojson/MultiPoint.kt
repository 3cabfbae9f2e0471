/*
 * Holds unordered separate positions; its type getter always returns GeometryType.MULIT_POINT.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * A GeoJSON MultiPoint: a list of unconnected positions.
 */
data class MultiPoint(
    @JvmField val coordinates: List<Position>
) : Geometry() {
    override val type: GeometryType
        get() = GeometryType.MULIT_POINT
}
