/*
 * Reads and writes a GeoJSON GeometryCollection, sending each member geometry to one of six
 * injected adapters chosen by its "type". Reading loads each array element as a map, picks the
 * adapter from that element's "type", and keeps only non-null results. Elements without "type",
 * nested GeometryCollections and Feature types are dropped. The collection's own "type" is checked
 * after the object closes, so key order does not matter. Writing emits "type" and then
 * "geometries", and throws for any member that is not one of the six supported geometry classes, a
 * nested GeometryCollection included.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.GeometryCollection
import geojson.Geometry
import geojson.LineString
import geojson.MultiLineString
import geojson.MultiPoint
import geojson.MultiPolygon
import geojson.Point
import geojson.Polygon
import nu.veldezo.event_core.data.model.geojson.GeometryType

class GeometryCollectionJsonAdapter(
    private val pointAdapter: JsonAdapter<Point>,
    private val lineStringAdapter: JsonAdapter<LineString>,
    private val polygonAdapter: JsonAdapter<Polygon>,
    private val multiPointAdapter: JsonAdapter<MultiPoint>,
    private val multiLineStringAdapter: JsonAdapter<MultiLineString>,
    private val multiPolygonAdapter : JsonAdapter<MultiPolygon>
) : JsonAdapter<GeometryCollection>() {

    companion object {
        /**
         * selectName indices: 0 is "type" and 1 is "geometries"; the when branches in fromJson
         * rely on this order.
         */
        private val GEOMETRY_COLLECTION_OPTIONS = JsonReader.Options.of(
            "type",
            "geometries"
        )
    }

    @FromJson
    override fun fromJson(reader: JsonReader): GeometryCollection {

        // GeometryCollection
        var type: GeometryType? = null
        val geometries = mutableListOf<Geometry>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(GEOMETRY_COLLECTION_OPTIONS)) { // type, geometries
                // An unrecognised type string is rethrown as JsonDataException with the reader
                // path attached.
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException(
                        "'type' is not of GeometryCollection at ${reader.path}",
                        e
                    )
                }
                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Read each geometry as a map
                        val valueMap = reader.readJsonValue() as Map<String, String>
                        // An element without a "type" key has already been consumed by
                        // readJsonValue and is simply skipped.
                        val geometryTypeS = valueMap["type"]

                        if (geometryTypeS != null) {
                            val geometryType = GeometryType.fromString(geometryTypeS)
                            // Each adapter re-reads the map through fromJsonValue. A null result,
                            // such as a LineString with fewer than two positions, is left out, so
                            // the list can hold fewer geometries than the input array.
                            when (geometryType) {
                                GeometryType.POINT -> {
                                    pointAdapter.fromJsonValue(valueMap)?.let {
                                        geometries.add(it)
                                    }
                                }
                                GeometryType.LINESTRING -> {
                                    lineStringAdapter.fromJsonValue(valueMap)?.let {
                                        geometries.add(it)
                                    }
                                }
                                GeometryType.POLYGON -> {
                                    polygonAdapter.fromJsonValue(valueMap)?.let {
                                        geometries.add(it)
                                    }
                                }
                                GeometryType.MULIT_POINT -> {
                                    multiPointAdapter.fromJsonValue(valueMap)?.let {
                                        geometries.add(it)
                                    }
                                }
                                GeometryType.MULTI_LINE_STRING -> {
                                    multiLineStringAdapter.fromJsonValue(valueMap)?.let {
                                        geometries.add(it)
                                    }
                                }
                                GeometryType.MULTI_POLYGON -> {
                                    multiPolygonAdapter.fromJsonValue(valueMap)?.let {
                                        geometries.add(it)
                                    }
                                }
                                GeometryType.GEOMETRY_COLLECTION,
                                GeometryType.FEATURE,
                                GeometryType.FEATURE_COLLECTION -> {
                                    // Here continue drops the element and moves to the next array
                                    // entry. Nested GeometryCollections are therefore never read,
                                    // which matches toJson, since it has no branch for them
                                    // either.
                                    continue
                                }
                            }
                        }
                    }
                    reader.endArray()
                }

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both checks run after endObject, so "type" can come after "geometries"; a missing type
        // or any type other than GeometryCollection throws.
        if (type == null) {
            throw JsonDataException(
                "Requires field : 'type' is missing at ${reader.path}",
            )
        }
        if (type != GeometryType.GEOMETRY_COLLECTION) {
            throw JsonDataException(
                "'type' is not of GeometryCollection at ${reader.path}",
            )
        }

        // A missing or empty "geometries" array yields a collection with an empty list.
        return GeometryCollection(
            geometries = geometries
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, geometryCollection: GeometryCollection?) {
        if (geometryCollection == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("type")
            writer.value(GeometryType.GEOMETRY_COLLECTION.convertToString())

            writer.name("geometries")
            writer.beginArray()

            for (geometry in geometryCollection.geometries) {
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
                    else -> {
                        // A nested GeometryCollection or any other Geometry subtype ends up here
                        // and stops the write after the object and array have already been opened
                        // on the writer.
                        throw JsonDataException(
                            "GeometryCollection cannot serialize geometry of type :$type"
                        )
                    }
                }
            }
            writer.endArray()
            writer.endObject()
        }
    }

}
