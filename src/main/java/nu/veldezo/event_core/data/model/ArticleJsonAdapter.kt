/*
 * Moshi adapter for Article that reads fields in any order into nullable locals and checks them
 * only after the whole object is read. An explicit null for a required field fails at once with
 * unexpectedNull, and an absent required field fails after endObject with missingProperty; the
 * three optional strings accept both. Writing emits all eleven names in a fixed order through the
 * same per-type adapters.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.ZonedDateTime

/**
 * Reads and writes Article under its JSON names; image_url, btn_text and btn_url may be null or
 * absent, every other member is required.
 */
public class ArticleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Article>() {
  /**
   * Each name's index is its case number in fromJson's when, so adding or reordering a name means
   * renumbering the cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "image_url", "title",
      "subtitle", "contents", "btn_text", "btn_url", "published_from", "featured", "sponsored")

  /**
   * The last argument is only the field name used if Moshi cannot find an adapter; each of these
   * adapters is reused for every field of its type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<ArticleType> =
      moshi.adapter(ArticleType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The Moshi instance must have a ZonedDateTime adapter registered, or building this adapter
   * fails.
   */
  private val dateAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "published_from")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "featured")

  public override fun fromJson(reader: JsonReader): Article {
    var id: Long? = null
    var type: ArticleType? = null
    var imageUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var contents: String? = null
    var btnText: String? = null
    var btnUrl: String? = null
    var publishedFrom: ZonedDateTime? = null
    var featured: Boolean? = null
    var sponsored: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name is read again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        // An explicit null for a required field fails here, while the property is being read:
        // {"id": null} throws unexpectedNull naming id.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        // Optional: a JSON null and a missing key both leave imageUrl null.
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        4 -> subtitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subtitle", "subtitle", reader)
        5 -> contents = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contents", "contents", reader)
        6 -> btnText = nullableStringAdapter.fromJson(reader)
        7 -> btnUrl = nullableStringAdapter.fromJson(reader)
        // published_from is parsed by the registered date adapter, so the accepted formats are
        // that adapter's.
        8 -> publishedFrom = dateAdapter.fromJson(reader) ?: throw unexpectedNull("published_from", "published_from", reader)
        9 -> featured = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("featured", "featured", reader)
        10 -> sponsored = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("sponsored", "sponsored", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null here were never present: an object without "featured" throws
    // missingProperty for featured, even though every other field was read.
    return Article(
        id = id ?: throw missingProperty("id", "id", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        image_url = imageUrl,
        title = title ?: throw missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
        contents = contents ?: throw missingProperty("contents", "contents", reader),
        btn_text = btnText,
        btn_url = btnUrl,
        published_from = publishedFrom ?: throw missingProperty("published_from", "published_from", reader),
        featured = featured ?: throw missingProperty("featured", "featured", reader),
        sponsored = sponsored ?: throw missingProperty("sponsored", "sponsored", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Article?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, optional ones included, in the same order as the options list.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("contents")
    stringAdapter.toJson(writer, value_.contents)
    writer.name("btn_text")
    nullableStringAdapter.toJson(writer, value_.btn_text)
    writer.name("btn_url")
    nullableStringAdapter.toJson(writer, value_.btn_url)
    writer.name("published_from")
    dateAdapter.toJson(writer, value_.published_from)
    writer.name("featured")
    booleanAdapter.toJson(writer, value_.featured)
    writer.name("sponsored")
    booleanAdapter.toJson(writer, value_.sponsored)
    writer.endObject()
  }

  /**
   * 29 is the exact length of the resulting string, GeneratedJsonAdapter(Article).
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Article").append(')')
    }
}
