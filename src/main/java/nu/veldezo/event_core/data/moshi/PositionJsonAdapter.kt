/*
 * Parses a position array one element at a time with the streaming reader, and writes it back as
 * two or three numbers. Longitude and latitude are required and altitude is optional. Any extra
 * elements are consumed, so endArray then finds the closing bracket.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.Position

/**
 * Reads and writes a GeoJSON position array: [longitude, latitude] or [longitude, latitude,
 * altitude]. Further elements are skipped.
 */
class PositionJsonAdapter : JsonAdapter<Position>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Position {
        reader.beginArray()
        // An empty array fails here with the reader path, instead of failing inside nextDouble.
        if (!reader.hasNext()) {
            throw JsonDataException("Position without longitude at ${reader.path}")
        }
        val longitude = reader.nextDouble()
        // A one-element array such as [14.5] fails here, because latitude is missing.
        if (!reader.hasNext()) {
            throw JsonDataException("Position without latitude at ${reader.path}")
        }
        val latitude = reader.nextDouble()
        // For [14.5, 46.05, 295, 7], altitude becomes 295 and the 7 is skipped by the loop below.
        val altitude = if (reader.hasNext()) reader.nextDouble() else null
        while (reader.hasNext()) {
            reader.skipValue()
        }
        reader.endArray()
        return Position(longitude = longitude, latitude = latitude, altitude = altitude)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, position: Position?) {
        if (position == null) {
            writer.nullValue()
        } else {
            writer.beginArray()
            writer.value(position.longitude)
            writer.value(position.latitude)
            // Altitude is written only when it is present, so a two-element array read back is
            // written as two elements again.
            position.altitude?.let { writer.value(it) }
            writer.endArray()
        }
    }
}
