/*
 * Converts SocialLink to and from a JSON object by hand, delegating the icon and url values to
 * adapters fetched once from Moshi at construction. fromJson collects members in any order into
 * locals, then builds the link once the object is closed; toJson writes both members in a fixed
 * order, icon first.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads and writes SocialLink; the url is required, the icon may be null or absent.
 */
public class SocialLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SocialLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "url")

  private val iconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(), "icon")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  public override fun fromJson(reader: JsonReader): SocialLink {
    var icon: Icon? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = iconAdapter.fromJson(reader)
        // An explicit JSON null url fails here with unexpectedNull, while a missing url only fails
        // after the loop with missingProperty; a repeated member keeps its last value.
        1 -> url = urlAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unknown name unread, so the name must be skipped before its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SocialLink(icon = icon, url = url ?: throw missingProperty("url", "url", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: SocialLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    iconAdapter.toJson(writer, value_.icon)
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SocialLink").append(')')
    }
}
