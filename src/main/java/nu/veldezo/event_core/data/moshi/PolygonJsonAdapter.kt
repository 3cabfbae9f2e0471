/*
 * Converts between GeoJSON Polygon objects and geojson Polygon, and reads each ring's positions
 * through the shared Position adapter. The nested-array format is handled by readRings and
 * writeRings in the companion. They are internal, so they can be called elsewhere in the module.
 * fromJson collects type and coordinates in either order and checks type after the object closes.
 * toJson writes type POLYGON and then the rings as given. Rings with fewer than four positions are
 * therefore written out, but the next read drops them.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.Polygon
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * Reads and writes a GeoJSON Polygon as a list of rings; rings with fewer than four positions
 * (the minimum for a closed ring) are dropped, and a polygon without rings reads as null.
 */
class PolygonJsonAdapter(
    private val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<Polygon>() {

    companion object {
        /**
         * selectName returns indexes from this list: 0 is type and 1 is coordinates. The when
         * branches in fromJson depend on that order.
         */
        private val POLYGON_OPTIONS = JsonReader.Options.of(
            "type",
            "coordinates"
        )

        /**
         * Reads an array of rings, each an array of positions.
         */
        internal fun readRings(reader: JsonReader, positionAdapter: JsonAdapter<Position>): List<List<Position>> {
            // Rings are collected in their original order, and each accepted ring keeps its
            // positions in array order.
            val rings = mutableListOf<List<Position>>()
            reader.beginArray()
            while (reader.hasNext()) {
                val ring = mutableListOf<Position>()
                reader.beginArray()
                while (reader.hasNext()) {
                    // If the position adapter returns null, nothing is added for that element, so
                    // the count below counts only real positions.
                    positionAdapter.fromJson(reader)?.let { ring.add(it) }
                }
                reader.endArray()
                // Each ring is read all the way to its endArray before this check, so the reader
                // stays aligned even when the ring is dropped. For example, a ring of three
                // positions is discarded and a ring of five is kept.
                if (ring.size >= 4) {
                    rings.add(ring)
                }
            }
            reader.endArray()
            return rings
        }

        /**
         * Writes every ring and every position exactly as given, with no size filter; only reading
         * applies the four-position rule.
         */
        internal fun writeRings(writer: JsonWriter, rings: List<List<Position>>, positionAdapter: JsonAdapter<Position>) {
            writer.beginArray()
            for (ring in rings) {
                writer.beginArray()
                for (position in ring) {
                    positionAdapter.toJson(writer, position)
                }
                writer.endArray()
            }
            writer.endArray()
        }
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Polygon? {
        // Starts as empty so that a missing coordinates field leads to the null return at the end.
        var coordinates: List<List<Position>> = emptyList()
        var type: GeometryType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(POLYGON_OPTIONS)) { // type, coordinates
                0 -> try {
                    // A type string that fromString does not accept is rethrown as
                    // JsonDataException with the reader path.
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException(
                        "'type' is not of Polygon at ${reader.path}",
                        e
                    )
                }
                1 -> {
                    coordinates = readRings(reader, positionAdapter)
                }
                else -> {
                    // An unknown key is left unconsumed by selectName, so both the name and its
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Type is checked only after endObject because it may come after coordinates in the input.
        if (type == null) {
            throw JsonDataException(
                "Requires field : 'type' is missing at ${reader.path}",
            )
        }
        if (type != GeometryType.POLYGON) {
            throw JsonDataException(
                "'type' is not of Polygon at ${reader.path}",
            )
        }

        // The list is empty when coordinates was absent or when every ring had fewer than four
        // positions; both cases read as null.
        return if (coordinates.isNotEmpty()) Polygon(coordinates = coordinates) else null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, polygon: Polygon?) {
        // A null Polygon is written as JSON null, not as an empty object.
        if (polygon == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("type")
            writer.value(GeometryType.POLYGON.convertToString())
            writer.name("coordinates")
            writeRings(writer, polygon.coordinates, positionAdapter)
            writer.endObject()
        }
    }
}
