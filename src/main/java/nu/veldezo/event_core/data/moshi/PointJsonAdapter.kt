/*
 * Converts between GeoJSON Point objects and geojson Point, and hands the coordinate array to the
 * injected Position adapter. Reading takes the object's fields in any order and collects type and
 * coordinates into locals. It checks type only after the object has closed. Writing always puts
 * type POINT first and then the coordinates.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.Point
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * Reads and writes a GeoJSON Point; reading gives null when the coordinates are missing.
 */
class PointJsonAdapter(
    private val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<Point>() {

    companion object {
        /**
         * These names are encoded in advance so that selectName matches keys by index: 0 is type
         * and 1 is coordinates. The when branches below rely on this order.
         */
        private val POINT_OPTIONS = JsonReader.Options.of(
            "type",
            "coordinates"
        )
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Point? {
        // Both locals start as null so that a field missing from the object can still be detected
        // once the loop ends.
        var coordinates: Position? = null
        var type: GeometryType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(POINT_OPTIONS)) { // type, coordinates
                // An unknown type string makes fromString throw IllegalArgumentException. That
                // exception is rethrown as JsonDataException with the reader path, so Moshi
                // reports it as bad data.
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException(
                        "'type' is not of Point at ${reader.path}",
                        e
                    )
                }
                1 -> {
                    coordinates = positionAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // "type" may be read after "coordinates", so it is validated only at the end.
        if (type == null) {
            throw JsonDataException(
                "Requires field : 'type' is missing at ${reader.path}",
            )
        }
        if (type != GeometryType.POINT) {
            throw JsonDataException(
                "'type' is not of Point at ${reader.path}",
            )
        }

        // A Point object with no coordinates gives null, not a Point. For example,
        // {"type":"Point"} passes both checks and reads as null.
        return coordinates?.let { Point(coordinates = it) }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, point: Point?) {
        // A null Point is written as JSON null, so nullable Point fields survive a round trip.
        if (point == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("type")
            writer.value(GeometryType.POINT.convertToString())
            writer.name("coordinates")
            positionAdapter.toJson(writer, point.coordinates)
            writer.endObject()
        }
    }
}
