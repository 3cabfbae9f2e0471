/*
 * Converts Race to and from its JSON object with Moshi. The constructor asks the Moshi instance
 * once for one delegate adapter per member type, and fromJson and toJson reuse these for every
 * race. fromJson collects the members into nullable locals in any order and builds the Race once
 * the object is closed. It throws when a required member is absent and fills in defaults for the
 * optional ones. toJson writes all members back in a fixed order under the same names.
 */
package nu.veldezo.event_core.data.model

import com.google.android.gms.measurement.`internal`.p0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import geojson.FeatureCollection
import java.time.ZonedDateTime

/**
 * Reads and writes Race under its JSON names; the members up to statistics are required (route may be null), the others take their defaults when absent.
 */
public class RaceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Race>() {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the branches in fromJson; a name that is not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "start", "distance", "state", "sport", "start_type", "statistics", "route", "has_gps_timelines", "timelines", "register_url", "trigger_type", "average_speed")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val dateAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "start")

  /**
   * This one Double adapter serves both distance and average_speed.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "distance")

  private val stateAdapter: JsonAdapter<RaceState> =
      moshi.adapter(RaceState::class.java, emptySet(), "state")

  private val sportAdapter: JsonAdapter<Sport> =
      moshi.adapter(Sport::class.java, emptySet(), "sport")

  private val startTypeAdapter: JsonAdapter<RaceStartType> =
      moshi.adapter(RaceStartType::class.java, emptySet(), "startType")

  private val statsAdapter: JsonAdapter<RaceStats> =
      moshi.adapter(RaceStats::class.java, emptySet(), "statistics")

  private val routeAdapter: JsonAdapter<FeatureCollection?> =
      moshi.adapter(FeatureCollection::class.java, emptySet(), "route")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasGpsTimelines")

  /**
   * The element type is TimingLoop; an absent timelines member becomes an empty list, but an
   * explicit null fails.
   */
  private val timelinesAdapter: JsonAdapter<List<TimingLoop>> =
      moshi.adapter(p0_2.w0(List::class.java, TimingLoop::class.java), emptySet(), "timelines")

  /**
   * Unlike stringAdapter's use for name, a null read here is kept, because register_url is
   * optional.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "registerUrl")

  private val triggerTypeAdapter: JsonAdapter<PassingTriggerType> =
      moshi.adapter(PassingTriggerType::class.java, emptySet(), "triggerType")

  /**
   * Each local stays null until its member is seen; a repeated member overwrites the earlier
   * value, so the last one wins.
   */
  public override fun fromJson(reader: JsonReader): Race {
    var id: Long? = null
    var name: String? = null
    var start: ZonedDateTime? = null
    var distance: Double? = null
    var state: RaceState? = null
    var sport: Sport? = null
    var startType: RaceStartType? = null
    var statistics: RaceStats? = null
    var route: FeatureCollection? = null
    var hasGpsTimelines: Boolean? = null
    var timelines: List<TimingLoop>? = null
    var registerUrl: String? = null
    var triggerType: PassingTriggerType? = null
    var averageSpeed: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required member fails at once through unexpectedNull, which
        // names both the Kotlin property and the JSON name.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> start = dateAdapter.fromJson(reader) ?: throw unexpectedNull("start", "start", reader)
        3 -> distance = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("distance", "distance", reader)
        4 -> state = stateAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state", reader)
        5 -> sport = sportAdapter.fromJson(reader) ?: throw unexpectedNull("sport", "sport", reader)
        6 -> startType = startTypeAdapter.fromJson(reader) ?: throw unexpectedNull("startType", "start_type", reader)
        7 -> statistics = statsAdapter.fromJson(reader) ?: throw unexpectedNull("statistics", "statistics", reader)
        // route takes null without throwing, so an absent route and a null route both leave
        // Race.route null.
        8 -> route = routeAdapter.fromJson(reader)
        // has_gps_timelines may be absent but not null: an absent member later gives false, while
        // a null member throws here.
        9 -> hasGpsTimelines = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasGpsTimelines", "has_gps_timelines", reader)
        10 -> timelines = timelinesAdapter.fromJson(reader) ?: throw unexpectedNull("timelines", "timelines", reader)
        11 -> registerUrl = nullableStringAdapter.fromJson(reader)
        12 -> triggerType = triggerTypeAdapter.fromJson(reader) ?: throw unexpectedNull("triggerType", "trigger_type", reader)
        13 -> averageSpeed = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("averageSpeed", "average_speed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required member that was never seen throws missingProperty. For example, an object without
    // start fails even if every other member is present. An object with only the eight required
    // members gives hasGpsTimelines false, no timelines, TIMELINE and an average speed of 0.0.
    return Race(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        start = start ?: throw missingProperty("start", "start", reader),
        distance = distance ?: throw missingProperty("distance", "distance", reader),
        state = state ?: throw missingProperty("state", "state", reader),
        sport = sport ?: throw missingProperty("sport", "sport", reader),
        startType = startType ?: throw missingProperty("startType", "start_type", reader),
        statistics = statistics ?: throw missingProperty("statistics", "statistics", reader),
        route = route,
        hasGpsTimelines = hasGpsTimelines ?: false,
        timelines = timelines ?: emptyList(),
        registerUrl = registerUrl,
        triggerType = triggerType ?: PassingTriggerType.TIMELINE,
        averageSpeed = averageSpeed ?: 0.0
    )
  }

  /**
   * A null race is refused rather than written, so callers that may hold a null must wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: Race?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("start")
    dateAdapter.toJson(writer, value_.start)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("sport")
    sportAdapter.toJson(writer, value_.sport)
    writer.name("start_type")
    startTypeAdapter.toJson(writer, value_.startType)
    writer.name("statistics")
    statsAdapter.toJson(writer, value_.statistics)
    writer.name("route")
    // route and registerUrl may be null; whether such a member is written at all depends on the
    // writer's serializeNulls setting.
    routeAdapter.toJson(writer, value_.route)
    writer.name("has_gps_timelines")
    booleanAdapter.toJson(writer, value_.hasGpsTimelines)
    writer.name("timelines")
    timelinesAdapter.toJson(writer, value_.timelines)
    writer.name("register_url")
    nullableStringAdapter.toJson(writer, value_.registerUrl)
    writer.name("trigger_type")
    triggerTypeAdapter.toJson(writer, value_.triggerType)
    writer.name("average_speed")
    doubleAdapter.toJson(writer, value_.averageSpeed)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Race").append(')')
    }
}
