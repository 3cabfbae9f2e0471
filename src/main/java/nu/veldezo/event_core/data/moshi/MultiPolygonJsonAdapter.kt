/*
 * Parses and emits a GeoJSON MultiPolygon, handing each polygon's rings to PolygonJsonAdapter's
 * readRings and writeRings along with the injected Position adapter. fromJson reads type and
 * coordinates in any order and validates type only after the object closes; toJson writes type
 * first, then every polygon in order.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.MultiPolygon
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * Reads and writes a GeoJSON MultiPolygon as a list of polygons, each a list of rings; polygons
 * left without a valid ring are dropped, and none at all reads as null.
 */
class MultiPolygonJsonAdapter(
    private val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<MultiPolygon>() {

    companion object {
        private val MULTI_POLYGON_OPTIONS = JsonReader.Options.of(
            "type",
            "coordinates"
        )
    }

    @FromJson
    override fun fromJson(reader: JsonReader): MultiPolygon? {
        val coordinates = mutableListOf<List<List<Position>>>()
        var type: GeometryType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(MULTI_POLYGON_OPTIONS)) { // type, coordinates
                // Any string that fromString rejects is rethrown as JsonDataException with the
                // reader's path and the original cause.
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException(
                        "'type' is not of MultiPolygon at ${reader.path}",
                        e
                    )
                }
                1 -> {
                    // A coordinates value that is not an array, including JSON null, makes
                    // beginArray throw.
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // The loop relies on each readRings call consuming exactly one polygon, or
                        // hasNext would see the same element again.
                        val rings = PolygonJsonAdapter.readRings(reader, positionAdapter)
                        // A polygon whose ring list comes back empty is left out of the result.
                        if (rings.isNotEmpty()) {
                            coordinates.add(rings)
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

        if (type == null) {
            throw JsonDataException(
                "Requires field : 'type' is missing at ${reader.path}",
            )
        }
        // A valid but different type, e.g. Polygon, fails here after the whole object was read.
        if (type != GeometryType.MULTI_POLYGON) {
            throw JsonDataException(
                "'type' is not of MultiPolygon at ${reader.path}",
            )
        }

        // Null, not an empty MultiPolygon, when no polygon survived or coordinates was absent.
        return if (coordinates.isNotEmpty()) MultiPolygon(coordinates = coordinates) else null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, multiPolygon: MultiPolygon?) {
        if (multiPolygon == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("type")
            writer.value(GeometryType.MULTI_POLYGON.convertToString())
            writer.name("coordinates")
            writer.beginArray()
            // Polygons are written back as stored; writeRings receives each one with the same
            // Position adapter used for reading.
            for (polygon in multiPolygon.coordinates) {
                PolygonJsonAdapter.writeRings(writer, polygon, positionAdapter)
            }
            writer.endArray()
            writer.endObject()
        }
    }
}
