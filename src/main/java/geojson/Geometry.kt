/*
 * Base of the GeoJSON geometry classes; each subclass fixes its type.
 */
package geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * A GeoJSON geometry; type is the value written to the "type" member.
 */
abstract class Geometry {
    abstract val type: GeometryType
}
