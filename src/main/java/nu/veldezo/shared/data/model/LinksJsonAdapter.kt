/*
 * Converts Links to and from a JSON object with Moshi, reading names by index into locals and
 * building Links after the object closes.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NAME_SHADOWING")
internal class LinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Links>() {
    /**
     * selectName returns 0 for "next", 1 for "previous" and -1 for any other name, whose name and
     * value are both skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next", "previous")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")

    override fun fromJson(reader: JsonReader): Links {
        var next: String? = null
        var previous: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> next = stringAdapter.fromJson(reader)
                1 -> previous = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Links(
            next = next,
            previous = previous
        )
    }

    /**
     * Throws on a null Links rather than writing JSON null, so callers that need nulls must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Links?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value_.previous)
        writer.endObject()
    }

    /**
     * Capacity 27 is the exact length: 21 characters of prefix, 5 of "Links" and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Links").append(')')
    }
}
