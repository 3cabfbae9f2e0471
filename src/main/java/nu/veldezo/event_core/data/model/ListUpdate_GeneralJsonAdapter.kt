/*
 * Reads and writes one ListUpdate.General as a flat JSON object keyed by its constructor parameter
 * names. fromJson scans keys in any order into nullable locals and checks presence only after the
 * object closes. A missing field is therefore reported once the whole object has been read.
 * image_url is the one optional field: it may be null or absent in the input and is passed through
 * as null. toJson writes all six fields in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class ListUpdate_GeneralJsonAdapter(moshi: Moshi) : JsonAdapter<nu.veldezo.event_core.data.model.ListUpdate.General>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "image_url", "title", "subtitle", "sponsored", "published_from")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(),
      "id")

  /**
   * Typed String? because image_url is nullable; unlike the other adapters, its result is never
   * checked for null.
   */
  private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "image_url")

  /**
   * Reused for subtitle too, as both are non-null strings.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "title")

  private val sponsoredAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      setOf(), "sponsored")

  private val publishedFromAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, setOf(), "published_from")

  override fun fromJson(reader: JsonReader): nu.veldezo.event_core.data.model.ListUpdate.General {
    var id: Long? = null
    var imageUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var sponsored: Boolean? = null
    var publishedFrom: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options list: 0 id, 1 image_url, 2 title, 3 subtitle, 4 sponsored, 5
      // published_from; -1 marks any other key.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        // A JSON null here is kept as null rather than failing, and a later duplicate key replaces
        // it.
        1 -> imageUrl = imageUrlAdapter.fromJson(reader)
        2 -> title = titleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        3 -> subtitle = titleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtitle", "subtitle", reader)
        4 -> sponsored = sponsoredAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sponsored", "sponsored", reader)
        5 -> publishedFrom = publishedFromAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("published_from", "published_from", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":3,"title":"T","subtitle":"S","sponsored":false,"published_from":...} with no
    // image_url, the result has image_url null, while dropping sponsored instead would fail on
    // that key.
    return nu.veldezo.event_core.data.model.ListUpdate.General(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image_url = imageUrl,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        sponsored = sponsored ?: throw Util.missingProperty("sponsored", "sponsored",
            reader),
        published_from = publishedFrom ?: throw
            Util.missingProperty("published_from", "published_from", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: nu.veldezo.event_core.data.model.ListUpdate.General?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("image_url")
    // A null image_url goes through the adapter as a JSON null; whether the name and null appear
    // in the output depends on the writer's serializeNulls setting.
    imageUrlAdapter.toJson(writer, value_.image_url)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    titleAdapter.toJson(writer, value_.subtitle)
    writer.name("sponsored")
    sponsoredAdapter.toJson(writer, value_.sponsored)
    writer.name("published_from")
    publishedFromAdapter.toJson(writer, value_.published_from)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ListUpdate.General)"
}
