/*
 * Reads and writes one ListUpdate.Newsletter as a JSON object with two required string keys, title
 * and description. fromJson accepts them in any order, skips every other key, and builds the
 * object only after both are found.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListUpdate_NewsletterJsonAdapter(moshi: Moshi) : JsonAdapter<nu.veldezo.event_core.data.model.ListUpdate.Newsletter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  /**
   * Shared by title and description; both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "title")

  override fun fromJson(reader: JsonReader): nu.veldezo.event_core.data.model.ListUpdate.Newsletter {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key fails immediately, naming that key in the error.
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with only a title, such as {"title":"News"}, fails here on description.
    return nu.veldezo.event_core.data.model.ListUpdate.Newsletter(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw
            Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: nu.veldezo.event_core.data.model.ListUpdate.Newsletter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes title, then description, with no "type" label.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ListUpdate.Newsletter)"
}
