/*
 * Parses and emits a GeoJSON MultiPoint object, delegating each coordinate pair to the injected
 * Position adapter. fromJson reads members in any order and checks the type only after the object
 * closes, so type may follow coordinates; toJson always writes type before coordinates.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.MultiPoint
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

/**
 * Reads and writes a GeoJSON MultiPoint; reading gives null when there is no point.
 */
class MultiPointJsonAdapter(
    private val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<MultiPoint>() {

    companion object {
        private val MULTI_POINT_OPTIONS = JsonReader.Options.of(
            "type",
            "coordinates"
        )
    }

    @FromJson
    override fun fromJson(reader: JsonReader): MultiPoint? {
        val coordinates = mutableListOf<Position>()
        var type: GeometryType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 or 1 for the two known names and -1 otherwise, which the else
            // branch handles.
            when (reader.selectName(MULTI_POINT_OPTIONS)) { // type, coordinates
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    // A type string that is no GeoJSON type at all ends up here, with the original
                    // exception kept as cause.
                    throw JsonDataException(
                        "'type' is not of MultiPoint at ${reader.path}",
                        e
                    )
                }
                1 -> {
                    // A coordinates value that is not an array, including JSON null, makes
                    // beginArray throw.
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // A position the Position adapter reads as null is dropped rather than
                        // added.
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

        if (type == null) {
            throw JsonDataException(
                "Requires field : 'type' is missing at ${reader.path}",
            )
        }
        // A valid but different type, e.g. Point, fails here rather than in the catch above.
        if (type != GeometryType.MULIT_POINT) {
            throw JsonDataException(
                "'type' is not of MultiPoint at ${reader.path}",
            )
        }

        // No points, whether from an empty array or a missing coordinates member, gives null
        // instead of an empty MultiPoint.
        return if (coordinates.isNotEmpty()) MultiPoint(coordinates = coordinates) else null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, multiPoint: MultiPoint?) {
        if (multiPoint == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("type")
            writer.value(GeometryType.MULIT_POINT.convertToString())
            writer.name("coordinates")
            writer.beginArray()
            for (position in multiPoint.coordinates) {
                positionAdapter.toJson(writer, position)
            }
            writer.endArray()
            writer.endObject()
        }
    }
}
