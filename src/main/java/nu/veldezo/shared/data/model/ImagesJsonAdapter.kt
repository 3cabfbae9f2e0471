/*
 * Converts Images to and from a JSON object with Moshi. Reading matches each name against a fixed
 * option table, stores the value in a local, and builds Images once the object closes. Writing
 * emits both keys in the same order.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NAME_SHADOWING")
internal class ImagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Images>() {
    /**
     * Index 0 is "thumbnail" and index 1 is "280x280"; selectName returns these indexes, or -1 for
     * any other name, whose name and value are then skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail", "280x280")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): Images {
        // Both fields stay null when their key is absent or holds JSON null; if a key repeats, the
        // last value read wins.
        var thumbnail: String? = null
        var x280: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> thumbnail = stringAdapter.fromJson(reader)
                1 -> x280 = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Images(
            thumbnail = thumbnail,
            x280 = x280,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Images?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("280x280")
        stringAdapter.toJson(writer, value_.x280)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Images").append(')')
    }
}
