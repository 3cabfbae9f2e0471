/*
 * Converts TextOption to and from a JSON object with the keys "key" and "title". Both are required
 * and non-null, keys may come in any order, and unknown keys are skipped. One String adapter
 * serves both fields. toJson writes both keys and rejects a null option.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TextOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "title")

  /**
   * The field name "key" only labels this lookup; the same adapter also reads and writes title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * 32 is the exact length of "GeneratedJsonAdapter(TextOption)".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter").append('(').append("TextOption").append(')')
    }

  override fun fromJson(reader: JsonReader): TextOption {
    var key: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            key = stringAdapter.fromJson(reader)
            if (key == null) {
                throw Util.unexpectedNull("key", "key", reader)
            }
        }
        1 -> {
            // Same rule as for key: an explicit null throws at once instead of waiting for the
            // missing-property check.
            title = stringAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key is checked before title, so when both are absent the error names key.
    return TextOption(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TextOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
