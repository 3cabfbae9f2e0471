/*
 * A Moshi adapter whose reading ignores the JSON content and whose writing ignores the given
 * value, so any input maps to the one constant.
 */
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Adapter for a type with a single value (an object): reading skips the JSON value and gives
 * [value]; writing puts out an empty JSON object.
 */
class ConstantJsonAdapter<T>(private val value: T) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T {
        // Skipping consumes the whole value, whether null or nested, so the reader stays in step
        // for what follows.
        reader.skipValue()
        return value
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "ConstantJsonAdapter($value)"
}
