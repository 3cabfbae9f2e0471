/*
 * Holds one area as a list of position rings, outer ring first, and always reports its GeoJSON
 * type as POLYGON.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * The first ring is the outer boundary, any further rings are holes; each ring is closed (first
 * and last position equal).
 */
data class Polygon(
    @JvmField val coordinates: List<List<Position>>
) : Geometry() {
    override val type: GeometryType
        get() = GeometryType.POLYGON
}
