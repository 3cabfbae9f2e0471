/*
 * Nests positions three deep, as polygons, then rings, then positions, and always reports its type
 * as MULTI_POLYGON.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * A GeoJSON MultiPolygon: per polygon, its rings, each ring a closed list of positions.
 */
data class MultiPolygon(
    @JvmField val coordinates: List<List<List<Position>>>
) : Geometry() {
    override val type: GeometryType
        get() = GeometryType.MULTI_POLYGON
}
