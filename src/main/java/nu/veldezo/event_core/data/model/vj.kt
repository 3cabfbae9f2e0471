/*
 * Each call to a() builds a new adapter bound to the given instance.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Moshi adapters for stateless singletons: a() reads any JSON value as the one instance and
 * writes it as an empty object, to which a polymorphic adapter adds its "type" label.
 */
object vj {
  @JvmStatic
  fun <T : Any> a(instance: T): JsonAdapter<T> = object : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T {
      // Skipping the whole value, object or not, leaves the reader just past it, so nothing of its
      // content reaches the instance.
      reader.skipValue()
      return instance
    }

    override fun toJson(writer: JsonWriter, value: T?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      writer.beginObject().endObject()
    }
  }
}
