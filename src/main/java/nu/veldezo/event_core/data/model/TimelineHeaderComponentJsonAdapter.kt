/*
 * Maps TimelineHeaderComponent to and from JSON by its "type" label: "button", "counter" and
 * "statistics" select the three variants, whose own adapters come from the given Moshi. The
 * delegate is built once, and both methods only forward to it.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class TimelineHeaderComponentJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineHeaderComponent>() {

  /**
   * A variant without a withSubtype entry here cannot be written: the delegate throws for any
   * subtype it was not given.
   */
  private val componentAdapter: JsonAdapter<TimelineHeaderComponent> = PolymorphicJsonAdapterFactory.of(TimelineHeaderComponent::class.java, "type")
    .withSubtype(TimelineHeaderComponent.Button::class.java, "button")
    .withSubtype(TimelineHeaderComponent.Counter::class.java, "counter")
    .withSubtype(TimelineHeaderComponent.Statistics::class.java, "statistics")
    .create(TimelineHeaderComponent::class.java, emptySet(), moshi) as JsonAdapter<TimelineHeaderComponent>

  override fun fromJson(reader: JsonReader): TimelineHeaderComponent? {
    return componentAdapter.fromJson(reader)
  }

  override fun toJson(writer: JsonWriter, value: TimelineHeaderComponent?) {
    componentAdapter.toJson(writer, value)
  }
}
