/*
 * Converts the events overview between JSON and MireRia by hand rather than by reflection. Reading
 * collects each known member into a nullable local as it appears and skips unknown members. Only
 * after the object ends does it build MireRia, so members may arrive in any order. A missing or
 * null member raises an error that names it. Writing emits all six members in a fixed order
 * through the same child adapters.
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
 * Reads and writes MireRia (the events overview) as a JSON object with the members id, sports,
 * today, upcoming, finished and countries, all required.
 */
public class MireRiaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MireRia>() {
  /**
   * The index of each name here is the branch number that selectName returns in fromJson, so both
   * must keep the same order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "sports", "today", "upcoming", "finished", "countries")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val sportsAdapter: JsonAdapter<List<SportCount>> =
      moshi.adapter(p0_2.w0(List::class.java, SportCount::class.java), emptySet(), "sports")

  /**
   * One adapter serves all three groups (today, upcoming and finished) because they share a type.
   * The "today" argument only names the property in error messages.
   */
  private val groupAdapter: JsonAdapter<EventCategoryCollection> =
      moshi.adapter(EventCategoryCollection::class.java, emptySet(), "today")

  private val countriesAdapter: JsonAdapter<List<CountryCount>> =
      moshi.adapter(p0_2.w0(List::class.java, CountryCount::class.java), emptySet(), "countries")

  public override fun fromJson(reader: JsonReader): MireRia {
    var id: Int? = null
    var sports: List<SportCount>? = null
    var today: EventCategoryCollection? = null
    var upcoming: EventCategoryCollection? = null
    var finished: EventCategoryCollection? = null
    var countries: List<CountryCount>? = null
    reader.beginObject()
    // selectName returns -1 for a name not in options. A member that appears twice overwrites the
    // earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull instead of counting as absent.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> sports = sportsAdapter.fromJson(reader) ?: throw unexpectedNull("sports", "sports", reader)
        2 -> today = groupAdapter.fromJson(reader) ?: throw unexpectedNull("today", "today", reader)
        3 -> upcoming = groupAdapter.fromJson(reader) ?: throw unexpectedNull("upcoming", "upcoming", reader)
        4 -> finished = groupAdapter.fromJson(reader) ?: throw unexpectedNull("finished", "finished", reader)
        5 -> countries = countriesAdapter.fromJson(reader) ?: throw unexpectedNull("countries", "countries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left in the
          // middle of a member at the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"sports":[]} with no other members reaches this point and throws
    // missingProperty for today.
    return MireRia(
        id = id ?: throw missingProperty("id", "id", reader),
        sports = sports ?: throw missingProperty("sports", "sports", reader),
        today = today ?: throw missingProperty("today", "today", reader),
        upcoming = upcoming ?: throw missingProperty("upcoming", "upcoming", reader),
        finished = finished ?: throw missingProperty("finished", "finished", reader),
        countries = countries ?: throw missingProperty("countries", "countries", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MireRia?) {
    // A null overview cannot be written directly; wrapping this adapter with nullSafe writes JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("sports")
    sportsAdapter.toJson(writer, value_.sports)
    writer.name("today")
    groupAdapter.toJson(writer, value_.today)
    writer.name("upcoming")
    groupAdapter.toJson(writer, value_.upcoming)
    writer.name("finished")
    groupAdapter.toJson(writer, value_.finished)
    writer.name("countries")
    countriesAdapter.toJson(writer, value_.countries)
    writer.endObject()
  }

  /**
   * 29 is only the builder's initial capacity, which is the length of
   * GeneratedJsonAdapter(MireRia).
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("MireRia").append(')')
    }
}
