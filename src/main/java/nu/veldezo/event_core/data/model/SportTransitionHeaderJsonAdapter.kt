/*
 * Converts SportTransitionHeader to and from a JSON object with the keys "sport" and "duration",
 * handing the values to adapters from the given Moshi. Keys may come in any order and unknown keys
 * are skipped. Sport must be present and non-null, while a missing or null duration both give
 * null. toJson writes both keys and rejects a null header.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Duration

@Suppress("unused", "unchecked")
public class SportTransitionHeaderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SportTransitionHeader>() {
  /**
   * selectName returns 0 for sport, 1 for duration and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sport", "duration")

  private val sportAdapter: JsonAdapter<Sport> = moshi.adapter(Sport::class.java, emptySet(),
      "sport")

  private val durationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java,
      emptySet(), "duration")

  override fun fromJson(reader: JsonReader): SportTransitionHeader {
    var sport: Sport? = null
    var duration: Duration? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            sport = sportAdapter.fromJson(reader)
            if (sport == null) {
                throw Util.unexpectedNull("sport", "sport", reader)
            }
        }
        // Unlike sport, a null duration is accepted without a check.
        1 -> duration = durationAdapter.fromJson(reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Sport can only be null here when its key never appeared, since an explicit null already
    // threw inside the loop.
    return SportTransitionHeader(
        sport = sport ?: throw Util.missingProperty("sport", "sport", reader),
        duration = duration
    )
  }

  override fun toJson(writer: JsonWriter, value: SportTransitionHeader?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sport")
    sportAdapter.toJson(writer, value.sport)
    writer.name("duration")
    durationAdapter.toJson(writer, value.duration)
    writer.endObject()
  }

  /**
   * 43 is the exact length of "GeneratedJsonAdapter(SportTransitionHeader)".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter").append('(').append("SportTransitionHeader").append(')')
    }
}
