/*
 * Converts TimingLoop to and from a JSON object with snake_case member names that match the Kotlin
 * property names one to one. fromJson gathers the ten members in any order into nullable locals,
 * rejects an explicit JSON null in every member but path_index, and after the object ends fails on
 * a missing required member and fills defaults for the rest. toJson always writes all ten members
 * in the order of the options list.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads and writes TimingLoop under its JSON names; id, name, type, latitude and longitude are required, the others take their defaults when absent.
 */
public class TimingLoopJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimingLoop>() {
  /**
   * selectName returns the position in this list, so the indices in fromJson's when must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "latitude", "longitude", "path_index", "distance_from_start", "is_hidden", "should_wait", "is_gps")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val typeAdapter: JsonAdapter<TimingLoopType> =
      moshi.adapter(TimingLoopType::class.java, emptySet(), "type")

  /**
   * Serves latitude, longitude and distance_from_start alike.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "latitude")

  /**
   * Fetched with the boxed Integer type so that a JSON null path_index reads as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "path_index")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "is_hidden")

  public override fun fromJson(reader: JsonReader): TimingLoop {
    var id: Long? = null
    var name: String? = null
    var type: TimingLoopType? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var path_index: Int? = null
    var distance_from_start: Double? = null
    var is_hidden: Boolean? = null
    var should_wait: Boolean? = null
    var is_gps: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        // type is matched through TimingLoopType's @Json names: start, split or finish.
        2 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        3 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude", "latitude", reader)
        4 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude", "longitude", reader)
        // path_index alone takes no null check; JSON null and absence both leave it null.
        5 -> path_index = nullableIntAdapter.fromJson(reader)
        6 -> distance_from_start = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("distance_from_start", "distance_from_start", reader)
        7 -> is_hidden = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("is_hidden", "is_hidden", reader)
        8 -> should_wait = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("should_wait", "should_wait", reader)
        // A flag sent as JSON null fails even though a missing flag defaults to false, so omitting
        // and nulling are not the same.
        9 -> is_gps = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("is_gps", "is_gps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // E.g. an object with only id 1, name Start, type start, latitude 52.1 and longitude 5.3
    // yields path_index null, distance_from_start 0.0 and all three flags false.
    return TimingLoop(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
        path_index = path_index,
        distance_from_start = distance_from_start ?: 0.0,
        is_hidden = is_hidden ?: false,
        should_wait = should_wait ?: false,
        is_gps = is_gps ?: false
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimingLoop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    // A null path_index keeps its name or loses it according to the writer's serializeNulls
    // setting.
    writer.name("path_index")
    nullableIntAdapter.toJson(writer, value_.path_index)
    writer.name("distance_from_start")
    doubleAdapter.toJson(writer, value_.distance_from_start)
    writer.name("is_hidden")
    booleanAdapter.toJson(writer, value_.is_hidden)
    writer.name("should_wait")
    booleanAdapter.toJson(writer, value_.should_wait)
    writer.name("is_gps")
    booleanAdapter.toJson(writer, value_.is_gps)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TimingLoop").append(')')
    }
}
