/*
 * Reads and writes explore headers by handing every call to a Moshi polymorphic adapter, which
 * picks the concrete subtype from the object's "type" label.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Maps the "type" value to a subtype: "image" or "map" (the explore header adapter's view types are
 * the hash codes of these labels).
 */
class ExploreHeaderComponentJsonAdapter(moshi: Moshi) : JsonAdapter<ExploreHeaderComponent>() {

  /**
   * Built once per adapter from the given Moshi. The factory's create returns an adapter of
   * unknown type, hence the cast. With no default registered, reading a label other than image or
   * map fails.
   */
  private val componentAdapter: JsonAdapter<ExploreHeaderComponent> = PolymorphicJsonAdapterFactory.of(ExploreHeaderComponent::class.java, "type")
    .withSubtype(ExploreHeaderComponent.Image::class.java, "image")
    .withSubtype(ExploreHeaderComponent.Map::class.java, "map")
    .create(ExploreHeaderComponent::class.java, emptySet(), moshi) as JsonAdapter<ExploreHeaderComponent>

  override fun fromJson(reader: JsonReader): ExploreHeaderComponent? {
    return componentAdapter.fromJson(reader)
  }

  override fun toJson(writer: JsonWriter, value: ExploreHeaderComponent?) {
    componentAdapter.toJson(writer, value)
  }
}
