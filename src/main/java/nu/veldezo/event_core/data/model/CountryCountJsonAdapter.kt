/*
 * Reads and writes CountryCount as a JSON object with the keys country and count, passing each
 * value to the CountryInfo or Int adapter taken from Moshi at construction. fromJson keeps the
 * last value of a repeated key and builds the result only after endObject.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import app.country.CountryInfo

public class CountryCountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country", "count")

  private val countryAdapter: JsonAdapter<CountryInfo> =
      moshi.adapter(CountryInfo::class.java, emptySet(), "country")

  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  public override fun fromJson(reader: JsonReader): CountryCount {
    var country: CountryInfo? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for country, 1 for count) or -1 for any
      // other key.
      when (reader.selectName(options)) {
        // A JSON null fails here with unexpectedNull, while a key that never appears fails later
        // with missingProperty.
        0 -> country = countryAdapter.fromJson(reader) ?: throw unexpectedNull("country", "country", reader)
        1 -> count = countAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryCount(
        country = country ?: throw missingProperty("country", "country", reader),
        count = count ?: throw missingProperty("count", "count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CountryCount?) {
    if (value_ == null) {
      // Null is rejected rather than written as JSON null; nullable output needs the nullSafe()
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    countryAdapter.toJson(writer, value_.country)
    writer.name("count")
    countAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CountryCount").append(')')
    }
}
