/*
 * Reads and writes EventCategoryCollection as a JSON object with the keys category, count and
 * items, using adapters taken from Moshi once in the constructor. Because items has a default in
 * the data class, fromJson records in a bit mask whether items was read, then calls either the
 * plain constructor or Kotlin's defaults constructor. toJson writes all three keys.
 */
package nu.veldezo.event_core.data.model

import com.google.android.gms.measurement.`internal`.p0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class EventCategoryCollectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventCategoryCollection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category", "count", "items")

  private val categoryAdapter: JsonAdapter<EventCategory> =
      moshi.adapter(EventCategory::class.java, emptySet(), "category")

  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val itemsAdapter: JsonAdapter<List<Event>> =
      moshi.adapter(p0_2.w0(List::class.java, Event::class.java), emptySet(),
      "items")

  @Volatile
  private var constructorRef: Constructor<EventCategoryCollection>? = null

  public override fun fromJson(reader: JsonReader): EventCategoryCollection {
    var category: EventCategory? = null
    var count: Int? = null
    var items: List<Event>? = null
    // Each set bit means "use the default" for that parameter; -1 starts with all bits set, and
    // clearing bit 2 (0xfffffffb) marks items, the third parameter, as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = categoryAdapter.fromJson(reader) ?: throw unexpectedNull("category", "category", reader)

        1 -> count = countAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)

        2 -> {
          items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"category":"today","count":2} leaves mask0 at -1, so the else branch runs and the
    // defaults constructor fills items with emptyList(); when items is present, mask0 equals
    // 0xfffffffb and items!! cannot fail.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EventCategoryCollection(
          category = category ?: throw missingProperty("category", "category", reader),
          count = count ?: throw missingProperty("count", "count", reader),
          items = items!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EventCategoryCollection> =
          this.constructorRef ?:
          EventCategoryCollection::class.java.getDeclaredConstructor(EventCategory::class.java,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The trailing mask and null DefaultConstructorMarker are the extra arguments the defaults
      // constructor expects; a missing category or count still throws missingProperty.
      return localConstructor.newInstance(
          category ?: throw missingProperty("category", "category", reader),
          count ?: throw missingProperty("count", "count", reader),
          items,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EventCategoryCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("count")
    countAdapter.toJson(writer, value_.count)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EventCategoryCollection").append(')')
    }
}
