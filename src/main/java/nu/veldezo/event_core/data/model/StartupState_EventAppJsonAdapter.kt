/*
 * Converts StartupState.EventApp to and from a JSON object whose only known key is "event",
 * handing the value to Moshi's Event adapter. fromJson throws if event is null or missing. Other
 * keys are skipped, so when this is read through StartupStateJsonAdapter, the "type" label in the
 * same object lands in the unknown-name branch. toJson rejects a null value and writes only the
 * event key.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "unchecked")
class StartupState_EventAppJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StartupState.EventApp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event")

  private val eventAdapter: JsonAdapter<Event> = moshi.adapter(Event::class.java, emptySet(),
      "event")

  /**
   * 43 is the exact length of "GeneratedJsonAdapter(StartupState.EventApp)".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter").append('(').append("StartupState.EventApp").append(')')
    }

  override fun fromJson(reader: JsonReader): StartupState.EventApp {
    var event: Event? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            event = eventAdapter.fromJson(reader)
            if (event == null) {
                throw Util.unexpectedNull("event", "event", reader)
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
    // Event is null here only when the key never appeared, since an explicit null already threw.
    return StartupState.EventApp(
        event = event ?: throw Util.missingProperty("event", "event", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StartupState.EventApp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    eventAdapter.toJson(writer, value.event)
    writer.endObject()
  }
}
