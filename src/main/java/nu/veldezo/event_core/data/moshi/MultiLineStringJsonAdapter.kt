/*
 * Reads and writes a GeoJSON MultiLineString as a list of position lists, using the injected
 * Position adapter for every coordinate. Reading walks the nested "coordinates" arrays on the live
 * reader. After the object closes, it requires "type" to be MultiLineString and at least one line
 * to be present. Writing mirrors that nesting: an outer array holding one inner array per line, in
 * list order.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.MultiLineString
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

@Suppress("unused")
class MultiLineStringJsonAdapter(
    private val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<MultiLineString>() {

    companion object {
        /**
         * selectName indices: 0 is "type" and 1 is "coordinates".
         */
        private val MULTI_LINE_STRING_OPTIONS = JsonReader.Options.of(
            "type",
            "coordinates"
        )
    }

    @FromJson
    override fun fromJson(reader: JsonReader): MultiLineString {

        // MultiLineString
        var type: GeometryType? = null
        val coordinates = mutableListOf<List<Position>>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(MULTI_LINE_STRING_OPTIONS)) { // type, coordinates
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException(
                        "'type' is not of MultiLineString at ${reader.path}",
                        e
                    )
                }
                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // A new list for each line keeps the positions of separate lines apart; an
                        // inner array that is empty, or whose positions all come back null, still
                        // adds an empty line.
                        val coordinateCollection = mutableListOf<Position>()
                        // each line string is an array of point coordinates
                        reader.beginArray()
                        while (reader.hasNext()) {
                            positionAdapter.fromJson(reader)?.let {
                                coordinateCollection.add(it)
                            }
                        }
                        reader.endArray()
                        coordinates.add(coordinateCollection)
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

        // Checked after endObject, so "type" may follow "coordinates"; a missing type or any type
        // other than MultiLineString throws.
        if (type == null) {
            throw JsonDataException(
                "Requires field : 'type' is missing at ${reader.path}",
            )
        }
        if (type != GeometryType.MULTI_LINE_STRING) {
            throw JsonDataException(
                "'type' is not of MultiLineString at ${reader.path}",
            )
        }
        // Only the outer array is checked: "coordinates": [] or a missing "coordinates" throws,
        // while [[]] passes with one empty line, and lines are not held to the two-position
        // minimum that LineString applies.
        if (coordinates.isEmpty()) {
            throw JsonDataException(
                "'cooridnates' must bean array of two or more line strings at ${reader.path}"
            )
        }

        return MultiLineString(
            coordinates = coordinates
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, multiLineString: MultiLineString?) {
        if (multiLineString == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("type")
            writer.value(GeometryType.MULTI_LINE_STRING.convertToString())
            writer.name("coordinates")
            writer.beginArray()
            // Each line gets its own inner array, written with no size check on either the lines
            // or their positions.
            for (l in multiLineString.coordinates) {
                writer.beginArray()
                for (position in l) {
                     positionAdapter.toJson(writer, position)
                }
                writer.endArray()
            }
            writer.endArray()
            writer.endObject()
        }
    }

}
