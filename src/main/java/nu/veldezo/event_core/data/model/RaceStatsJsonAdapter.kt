/*
 * Converts RaceStats to and from JSON, using a single nullable Int adapter for all six counts.
 * fromJson never throws for a missing or null count; it leaves that count null and skips members
 * it does not know. toJson writes all six names back in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes RaceStats; every count may be null or absent.
 */
public class RaceStatsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RaceStats>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "male_total", "female_total", "started", "finished", "running")

  /**
   * The boxed Integer type makes Moshi return an adapter that reads a JSON null as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

  public override fun fromJson(reader: JsonReader): RaceStats {
    var total: Int? = null
    var maleTotal: Int? = null
    var femaleTotal: Int? = null
    var started: Int? = null
    var finished: Int? = null
    var running: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"total": 120, "started": null, "leader": 3} gives total 120 and every other
      // count null, and the unknown leader member is skipped.
      when (reader.selectName(options)) {
        0 -> total = nullableIntAdapter.fromJson(reader)
        1 -> maleTotal = nullableIntAdapter.fromJson(reader)
        2 -> femaleTotal = nullableIntAdapter.fromJson(reader)
        3 -> started = nullableIntAdapter.fromJson(reader)
        4 -> finished = nullableIntAdapter.fromJson(reader)
        5 -> running = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because no count is required, an empty object {} gives a RaceStats whose counts are all
    // null.
    return RaceStats(
        total = total,
        maleTotal = maleTotal,
        femaleTotal = femaleTotal,
        started = started,
        finished = finished,
        running = running
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RaceStats?) {
    // A null RaceStats is refused; the adapter must be wrapped with nullSafe() to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("male_total")
    nullableIntAdapter.toJson(writer, value_.maleTotal)
    writer.name("female_total")
    nullableIntAdapter.toJson(writer, value_.femaleTotal)
    writer.name("started")
    nullableIntAdapter.toJson(writer, value_.started)
    writer.name("finished")
    nullableIntAdapter.toJson(writer, value_.finished)
    writer.name("running")
    nullableIntAdapter.toJson(writer, value_.running)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RaceStats").append(')')
    }
}
