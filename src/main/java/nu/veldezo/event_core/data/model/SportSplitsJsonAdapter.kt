/*
 * Converts SportSplits to and from a JSON object with the keys "sport", "splits" and "transition",
 * handing each value to an adapter taken from the given Moshi. fromJson reads keys in any order,
 * skips unknown ones and throws on an explicit null for sport or splits. It then builds the result
 * one of two ways: through the plain constructor when splits was read, or through the reflective
 * constructor that takes a bit mask, so the class fills in splits itself. That reflective
 * constructor is looked up once and kept in a volatile field. toJson writes all three keys and
 * rejects a null value.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Duration

@Suppress("unused", "unchecked")
class SportSplitsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SportSplits>() {
  /**
   * selectName returns the position in this list, so the branches below depend on this order: 0 is
   * sport, 1 is splits, 2 is transition, and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sport", "splits", "transition")

  private val sportAdapter: JsonAdapter<Sport> = moshi.adapter(Sport::class.java, emptySet(),
      "sport")

  private val splitsAdapter: JsonAdapter<List<Split>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Split::class.java), emptySet(),
      "splits")

  private val transitionAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java,
      emptySet(), "transition")

  /**
   * Two threads may both look up the constructor before either stores it; either result serves, so
   * the race only costs a repeated lookup.
   */
  @Volatile
  private var constructor: Constructor<SportSplits>? = null

  override fun fromJson(reader: JsonReader): SportSplits {
    var sport: Sport? = null
    var splits: List<Split>? = null
    var transition: Duration? = null
    // Each set bit marks a constructor parameter still left to its default; -1 starts with every
    // bit set, and only bit 1, for splits, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            sport = sportAdapter.fromJson(reader)
            if (sport == null) {
                throw Util.unexpectedNull("sport", "sport", reader)
            }
        }
        1 -> {
            splits = splitsAdapter.fromJson(reader)
            if (splits == null) {
                throw Util.unexpectedNull("splits", "splits", reader)
            }
            // Clearing bit 1 turns -1 into 0xfffffffd, the exact value tested after the loop.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        // No null check and no mask bit: both an explicit null and a missing key leave transition
        // null.
        2 -> transition = transitionAdapter.fromJson(reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when splits was read, so every parameter has a value and the plain constructor is
    // enough.
    if (mask0 == 0xfffffffd.toInt()) {
        @Suppress("UNCHECKED_CAST")
        return SportSplits(
            sport = sport ?: throw Util.missingProperty("sport", "sport", reader),
            splits = splits as List<Split>,
            transition = transition
        )
    } else {
        // Arguments are Sport, List, Duration, the Int mask and the marker; with bit 1 still set,
        // the null passed for splits is replaced inside the constructor.
        val localConstructor: Constructor<SportSplits> = this.constructor ?:
                SportSplits::class.java.getDeclaredConstructor(Sport::class.java,
                List::class.java, Duration::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
        return localConstructor.newInstance(
            sport ?: throw Util.missingProperty("sport", "sport", reader),
            splits,
            transition,
            mask0,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value: SportSplits?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sport")
    sportAdapter.toJson(writer, value.sport)
    writer.name("splits")
    splitsAdapter.toJson(writer, value.splits)
    writer.name("transition")
    transitionAdapter.toJson(writer, value.transition)
    writer.endObject()
  }

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(SportSplits)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("SportSplits").append(')')
    }
}
