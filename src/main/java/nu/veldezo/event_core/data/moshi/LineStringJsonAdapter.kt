/*
 * Reads and writes a GeoJSON LineString, converting each coordinate through the injected Position
 * adapter. Reading accepts "type" and "coordinates" in any order and requires "type" to be
 * LineString. It returns null instead of a LineString when fewer than two positions were read. The
 * Feature and GeometryCollection adapters then treat that null as a dropped geometry.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.LineString
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

class LineStringJsonAdapter(
    private val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<LineString>() {

    companion object {
        /**
         * selectName indices: 0 is "type" and 1 is "coordinates".
         */
        private val LINE_STRING_OPTIONS = JsonReader.Options.of(
            "type",
            "coordinates"
        )
    }

    @FromJson
    override fun fromJson(reader: JsonReader): LineString? {
        // LineString
        val coordinates = mutableListOf<Position>()
        var type: GeometryType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(LINE_STRING_OPTIONS)) { // type, coordinates
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException(
                        "'type' is not of LineString at ${reader.path}",
                        e
                    )
                }
                1 -> {
                    // Positions are read straight from the live reader, not through a map; a null
                    // from positionAdapter is skipped and does not count toward the two-position
                    // minimum.
                    reader.beginArray()
                    while (reader.hasNext()) {
                        //  Get full coordinate
                        positionAdapter.fromJson(reader)?.let {
                            coordinates.add(it)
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

        // These checks come after endObject, so "type" may appear after "coordinates"; a missing
        // type or any type other than LineString throws.
        if (type == null) {
            throw JsonDataException(
                "Requires field : 'type' is missing at ${reader.path}",
            )
        }
        if (type != GeometryType.LINESTRING) {
            throw JsonDataException(
                "'type' is not of LineString at ${reader.path}",
            )
        }

        // coordinalts must have atleast 2 points
        if (coordinates.size >= 2) {
           // For example, [[0,0],[1,1]] gives two positions and a LineString, while [[0,0]] or a
           // missing "coordinates" gives null.
           return LineString(
                coordinates = coordinates
            )
        } else {
            return null
        }

    }

    @ToJson
    override fun toJson(writer: JsonWriter, lineString: LineString?) {
        if (lineString == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("type")
            writer.value(GeometryType.LINESTRING.convertToString())
            writer.name("coordinates")
            writer.beginArray()
            // Positions are written as they are, with no check of the two-position minimum.
            for (position in lineString.coordinates) {
                positionAdapter.toJson(writer, position)
            }
            writer.endArray()
            writer.endObject()
        }
    }
}
