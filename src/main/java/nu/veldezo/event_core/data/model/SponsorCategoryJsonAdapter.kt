/*
 * Converts SponsorCategory to and from a JSON object, mapping the property sponsors onto the
 * member items. fromJson gathers the four members in any order into nullable locals, rejects a
 * JSON null in a required one at once and a missing one only after the object ends; toJson writes
 * all four in a fixed order under the name items.
 */
package nu.veldezo.event_core.data.model

import com.google.android.gms.measurement.`internal`.p0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads and writes SponsorCategory; its sponsors are the JSON member items. id, title and items are
 * required, the description may be null or absent.
 */
public class SponsorCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SponsorCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "items", "description")

  /**
   * One adapter per value type is fetched once and shared; the last argument names the field in
   * Moshi's lookup errors.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Handles the whole items array in one call; its type comes from p0_2.w0 given List and Sponsor.
   */
  private val sponsorsAdapter: JsonAdapter<List<Sponsor>> =
      moshi.adapter(p0_2.w0(List::class.java, Sponsor::class.java), emptySet(), "sponsors")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  public override fun fromJson(reader: JsonReader): SponsorCategory {
    var id: Long? = null
    var title: String? = null
    var sponsors: List<Sponsor>? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        // The error names both the property, sponsors, and the JSON member, items, so a null items
        // array can be traced from either side.
        2 -> sponsors = sponsorsAdapter.fromJson(reader) ?: throw unexpectedNull("sponsors", "items", reader)
        // A null and an absent description both leave the local null, which the category keeps.
        3 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SponsorCategory(
        id = id ?: throw missingProperty("id", "id", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        sponsors = sponsors ?: throw missingProperty("sponsors", "items", reader),
        description = description
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SponsorCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    sponsorsAdapter.toJson(writer, value_.sponsors)
    // description is always named; a null value is written or dropped according to the writer's
    // serializeNulls setting.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SponsorCategory").append(')')
    }
}
