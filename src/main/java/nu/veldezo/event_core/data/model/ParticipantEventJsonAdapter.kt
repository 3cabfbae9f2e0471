/*
 * Converts ParticipantEvent to and from JSON through Moshi, using the keys "id" and "name".
 * fromJson matches each key to an index in the options table and hands its value to the long or
 * string adapter. The event is built only after the object closes. toJson writes the same two keys
 * in the same order and rejects a null value.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParticipantEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParticipantEvent>() {
    /**
     * Each name's position here is the index selectName returns, so reordering these names changes
     * which branch in fromJson handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    override fun fromJson(reader: JsonReader): ParticipantEvent {
        // Nullable locals separate a key never seen from one that was read; a missing key and a
        // JSON null both throw.
        var id: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins, because each match overwrites the local.
        return ParticipantEvent(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ParticipantEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParticipantEvent)"
}
