/*
 * Converts Application to and from JSON with Moshi. id is required and link_store_android is
 * optional, and fromJson builds the object only after the whole JSON object has been read.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ApplicationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Application>() {

    val options: JsonReader.Options =
        JsonReader.Options.of("id", "link_store_android")

    /**
     * The primitive long adapter does not accept a JSON null for id, so a null id fails instead of
     * reading as null.
     */
    val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "link_store_android")

    override fun fromJson(reader: JsonReader): Application {
        reader.beginObject()
        // id is boxed so that null can mean the key has not been seen yet.
        var id: Long? = null
        var linkStoreAndroid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // This fallback raises a JsonDataException that names id if the adapter ever
                    // yields null.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    linkStoreAndroid = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Application(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            link_store_android = linkStoreAndroid,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: Application?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("link_store_android")
        // The link is written from the snake-case property, not from the linkStoreAndroid copy.
        stringAdapter.toJson(writer, value.link_store_android)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Application)"
}
