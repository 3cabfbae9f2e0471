/*
 * Reads and writes a single GeoJSON Feature, sending its geometry to one of seven injected
 * geometry adapters chosen by the geometry's "type" and writing property values through a generic
 * adapter. Reading collects "id", "type", "geometry" and "properties" in any order and checks
 * "type" only after the object ends. It leaves geometry null when that field is missing, JSON
 * null, of a Feature kind, or rejected by its adapter. Writing emits "type", "geometry" (an
 * explicit null when there is none) and "properties" as an object, and throws for a geometry class
 * that has no matching adapter.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.Feature
import geojson.Geometry
import geojson.GeometryCollection
import geojson.LineString
import geojson.MultiLineString
import geojson.MultiPoint
import geojson.MultiPolygon
import geojson.Point
import geojson.Polygon
import nu.veldezo.event_core.data.model.geojson.GeometryType

class FeatureJsonAdapter(
    private val propertyValueAdapter: JsonAdapter<Any>,
    private val pointAdapter: JsonAdapter<Point>,
    private val lineStringAdapter: JsonAdapter<LineString?>,
    private val polygonAdapter: JsonAdapter<Polygon>,
    private val multiPointAdapter: JsonAdapter<MultiPoint>,
    private val multiLineStringAdapter: JsonAdapter<MultiLineString>,
    private val multiPolygonAdapter: JsonAdapter<MultiPolygon>,
    private val geometryCollectionAdapter: JsonAdapter<GeometryCollection>,
) : JsonAdapter<Feature>() {

    companion object {
        /**
         * selectName indices: 0 is "id", 1 is "type", 2 is "geometry" and 3 is "properties"; the
         * when branches in fromJson depend on this order.
         */
        private val FEATURE_OPTIONS = JsonReader.Options.of(
            "id",
            "type",
            "geometry",
            "properties"
        )
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Feature {

        var id: String? = null
        var type: GeometryType? = null
        var geometry: Geometry? = null
        // A Feature with no "properties" key keeps this empty map rather than null.
        var properties = mapOf<String, String>() // place holder, will be updated.

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(FEATURE_OPTIONS)) { // id, type, geometry, properties
                // nextString also accepts a JSON number and returns its text, so an id of 7
                // becomes "7"; other value types make the reader throw.
                0 -> {
                    // id
                    id = reader.nextString()
                }
                1 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException(
                        "'type' is not of Feature at ${reader.path}",
                        e
                    )
                }
                2 -> {
                    // The whole geometry value is consumed first, so every continue below moves on
                    // to the next name without leaving the reader partway through a value; a JSON
                    // null geometry continues with geometry still null.
                    val valueMap = reader.readJsonValue() ?: continue
                    valueMap as Map<String, String>

                    // A geometry object without "type" is dropped; an unrecognised type string
                    // lets the exception from fromString propagate.
                    val geometryTypeS = valueMap["type"] ?: continue
                    val geometryType: GeometryType = GeometryType.fromString(geometryTypeS)

                    // Each branch falls back to continue when its adapter returns null (for
                    // example a LineString with one position), so the assignment is skipped and
                    // geometry keeps its earlier value, normally null.
                    geometry = when (geometryType) {
                        GeometryType.POINT -> {
                            pointAdapter.fromJsonValue(valueMap) ?: continue
                        }
                        GeometryType.LINESTRING -> {
                            lineStringAdapter.fromJsonValue(valueMap) ?: continue
                        }
                        GeometryType.POLYGON -> {
                            polygonAdapter.fromJsonValue(valueMap) ?: continue
                        }
                        GeometryType.MULIT_POINT -> {
                            multiPointAdapter.fromJsonValue(valueMap) ?: continue
                        }
                        GeometryType.MULTI_LINE_STRING -> {
                            multiLineStringAdapter.fromJsonValue(valueMap) ?: continue
                        }
                        GeometryType.MULTI_POLYGON -> {
                            multiPolygonAdapter.fromJsonValue(valueMap) ?: continue
                        }
                        GeometryType.GEOMETRY_COLLECTION -> {
                            geometryCollectionAdapter.fromJsonValue(valueMap) ?: continue
                        }
                        GeometryType.FEATURE, GeometryType.FEATURE_COLLECTION -> {
                            // not nested like this
                            continue
                        }
                    }
                }
                3 -> {
                    // properties object
                    val valueMap = reader.readJsonValue()
                    // A JSON null for "properties" leaves an empty map; property values that are not
                    // strings are not converted here.
                    properties = (valueMap as Map<String, String>?) ?: mapOf()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // "type" is required and must be Feature; an object whose "type" is "Point" throws here
        // even if its other fields were read.
        if (type == null) {
            throw JsonDataException(
                "Requires field : 'type' is missing at ${reader.path}",
            )
        }
        if (type != GeometryType.FEATURE) {
            throw JsonDataException(
                "'type' is not of Feature at ${reader.path}",
            )
        }

        // A missing "id" gives a null id, and a missing or rejected geometry gives a null
        // geometry.
        return Feature(
            geometry = geometry,
            id = id,
            properties = properties,
        )

    }

    @ToJson
    override fun toJson(writer: JsonWriter, feature: Feature?) {
        if (feature == null) {
            writer.nullValue()
        } else {
            // "type" is always written as Feature first, whatever the input held, followed by
            // "geometry" and "properties".
            writer.beginObject()
            writer.name("type")
            writer.value(GeometryType.FEATURE.convertToString())

            // geometry
            writer.name("geometry")
            val geometry: Geometry? = feature.geometry
            if (geometry != null) {
                // type is used only in the error message of the else branch.
                val type = geometry.type
                when (geometry) {
                    is Point -> {
                        pointAdapter.toJson(writer, geometry)
                    }
                    is LineString -> {
                        lineStringAdapter.toJson(writer, geometry)
                    }
                    is Polygon -> {
                        polygonAdapter.toJson(writer, geometry)
                    }
                    is MultiPoint -> {
                        multiPointAdapter.toJson(writer, geometry)
                    }
                    is MultiLineString -> {
                        multiLineStringAdapter.toJson(writer, geometry)
                    }
                    is MultiPolygon -> {
                        multiPolygonAdapter.toJson(writer, geometry)
                    }
                    is GeometryCollection -> {
                        geometryCollectionAdapter.toJson(writer, geometry)
                    }
                    else -> throw JsonDataException(
                        "GeometryCollection cannot serialize geometry of type :$type"
                    )
                }
            } else {
                // geometry null
                writer.apply {
                    // With serializeNulls set, the writer emits the null instead of dropping the
                    // "geometry" name; the flag stays set on this writer afterwards, so later
                    // nulls it writes are emitted too.
                    serializeNulls = true
                    nullValue()
                }
            }

            // properties, String key, String value
            writer.name("properties")
            // Each property value goes through propertyValueAdapter, so its JSON form depends on
            // that adapter; an empty property map writes {}.
            writer.beginObject()
            for ((name, value) in feature.properties) {
                writer.name(name)
                propertyValueAdapter.toJson(writer, value)

            }
            writer.endObject()

            writer.endObject()
        }
    }

}
