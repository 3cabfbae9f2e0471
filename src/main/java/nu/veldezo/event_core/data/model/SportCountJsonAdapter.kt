/*
 * Converts SportCount to and from a JSON object. fromJson collects sport and count in any order,
 * skipping other members, and builds the count only after the object ends; toJson writes sport
 * then count.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads and writes SportCount as a JSON object with the members sport and count, both required.
 */
public class SportCountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SportCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sport", "count")

  private val sportAdapter: JsonAdapter<Sport> = moshi.adapter(Sport::class.java, emptySet(), "sport")

  /**
   * Fetched with the primitive Int type, so it never yields null and a JSON null count fails while
   * reading.
   */
  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  public override fun fromJson(reader: JsonReader): SportCount {
    var sport: Sport? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sport = sportAdapter.fromJson(reader) ?: throw unexpectedNull("sport", "sport", reader)
        // count has no default: a missing member fails with missingProperty after the loop, so a
        // zero must be sent explicitly.
        1 -> count = countAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SportCount(
        sport = sport ?: throw missingProperty("sport", "sport", reader),
        count = count ?: throw missingProperty("count", "count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SportCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sport")
    sportAdapter.toJson(writer, value_.sport)
    writer.name("count")
    countAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SportCount").append(')')
    }
}
