/*
 * Groups several geometries under one GeoJSON object whose type getter always returns
 * GEOMETRY_COLLECTION.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * A GeoJSON GeometryCollection; nested collections are not kept.
 */
data class GeometryCollection(
    @JvmField val geometries: List<Geometry>
) : Geometry() {
    override val type: GeometryType
        get() = GeometryType.GEOMETRY_COLLECTION
}
