/*
 * Reads and writes one ListUpdate.Featured as a flat JSON object whose keys match the constructor
 * parameter names. fromJson collects each field into a nullable local while scanning keys in any
 * order. It builds the object only after endObject has consumed the closing brace, so presence is
 * checked at the end. toJson writes the five fields in a fixed order and adds no "type" label.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class ListUpdate_FeaturedJsonAdapter(moshi: Moshi) : JsonAdapter<nu.veldezo.event_core.data.model.ListUpdate.Featured>() {
  /**
   * Key order here fixes the indices selectName returns: 0 is id through 4 is published_from,
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "image_url", "title", "subtitle", "published_from")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(),
      "id")

  /**
   * One String adapter serves image_url, title and subtitle, since all three are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "image_url")

  private val publishedFromAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, setOf(), "published_from")

  override fun fromJson(reader: JsonReader): nu.veldezo.event_core.data.model.ListUpdate.Featured {
    var id: Long? = null
    var imageUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var publishedFrom: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null for any known key fails at once, before the remaining keys are read.
        0 -> id = idAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("image_url", "image_url", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtitle", "subtitle", reader)
        4 -> publishedFrom = publishedFromAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("published_from", "published_from", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key fails here in argument order: {"id":7,"title":"A"} stops at image_url before
    // subtitle is checked.
    return nu.veldezo.event_core.data.model.ListUpdate.Featured(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image_url = imageUrl ?: throw Util.missingProperty("image_url", "image_url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        published_from = publishedFrom ?: throw
            Util.missingProperty("published_from", "published_from", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: nu.veldezo.event_core.data.model.ListUpdate.Featured?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("image_url")
    // Only the snake_case constructor values are written; the imageUrl and publishedFrom aliases
    // are not.
    stringAdapter.toJson(writer, value_.image_url)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("published_from")
    publishedFromAdapter.toJson(writer, value_.published_from)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ListUpdate.Featured)"
}
