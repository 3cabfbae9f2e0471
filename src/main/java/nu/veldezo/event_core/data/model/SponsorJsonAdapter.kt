/*
 * Converts Sponsor to and from a JSON object whose image_url member maps to the property imageUrl.
 * fromJson gathers members in any order, fails on a null or missing id or name, and leaves both
 * links null when absent; toJson writes the four members in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads and writes Sponsor; id and name are required, image_url and url may be null or absent.
 */
public class SponsorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Sponsor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image_url", "url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Shared by image_url and url even though it was fetched under the name imageUrl; one adapter
   * per type serves every field of that type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  public override fun fromJson(reader: JsonReader): Sponsor {
    var id: Long? = null
    var name: String? = null
    var imageUrl: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An id given as JSON null fails here, at the reader's current path, rather than after the
        // loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The sponsor's image, logoUrl and logo all come from imageUrl inside Sponsor, so none of them
    // is read or written here.
    return Sponsor(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        imageUrl = imageUrl,
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Sponsor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Sponsor").append(')')
    }
}
