/*
 * Reads and writes a GeoJSON FeatureCollection with Moshi, passing each feature to the injected
 * Feature adapter. Reading walks the object's names, keeps only array entries whose own "type" is
 * Feature, and checks the collection's "type" after the loop, so "type" may come before or after
 * "features". Writing always emits "type" first and then every feature through the same adapter.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.Feature
import geojson.FeatureCollection
import nu.veldezo.event_core.data.model.geojson.GeometryType

class FeatureCollectionJsonAdapter(
    private val featureAdapter: JsonAdapter<Feature>
) : JsonAdapter<FeatureCollection>() {

    companion object {
        /**
         * selectName matches names by index: 0 is "type" and 1 is "features", so reordering this
         * list changes which branch in fromJson handles each name.
         */
        private val FEATURE_COLLECTION_OPTIONS = JsonReader.Options.of(
            "type",
            "features"
        )
    }

    @FromJson
    override fun fromJson(reader: JsonReader): FeatureCollection {

        // Values to create the feature collection
        var type: GeometryType? = null
        val features = mutableListOf<Feature>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(FEATURE_COLLECTION_OPTIONS)) { // type, features
                // An unrecognised type string makes fromString throw IllegalArgumentException,
                // which is rethrown as JsonDataException carrying the reader path.
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException(
                        "'type' is not of FeatureCollection at ${reader.path}", e
                    )
                }
                1 -> {
                    reader.beginArray()
                    // Each entry is read whole into a map tree so its "type" can be checked before
                    // featureAdapter sees it; entries with no "type" key, or with any type other
                    // than Feature, are consumed and dropped.
                    while (reader.hasNext()) {
                        // Read each feature as a map
                        val valueMap = reader.readJsonValue() as Map<String, String>
                        val featureTypeS = valueMap["type"]

                        if (featureTypeS != null) {
                            when (GeometryType.fromString(featureTypeS)) {
                                GeometryType.FEATURE -> {
                                    // fromJsonValue runs the feature adapter over the map that was
                                    // already read, not over the live reader.
                                    val feature : Feature? = featureAdapter.fromJsonValue(valueMap)
                                    if (feature != null) {
                                        features.add(
                                            feature
                                        )
                                    }
                                }
                                // differnet types
                                else -> {
                                    continue
                                }
                            }

                        }

                    }
                    reader.endArray()
                }
                else -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its value have to be skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // This check runs after the loop because "type" may follow "features"; an object with no
        // "type" fails even when all its features parsed.
        if (type == null) {
            throw JsonDataException(
                "Requires field : 'type' is missing at ${reader.path}",
            )
        }
        if (type != GeometryType.FEATURE_COLLECTION) {
            throw JsonDataException(
                "'type' is not of FeatureCollection at ${reader.path}",
            )
        }
        reader.endObject()

        return FeatureCollection(
            features = features
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: FeatureCollection?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("type")
            writer.value(GeometryType.FEATURE_COLLECTION.convertToString())
            writer.name("features")
            writer.beginArray()
            for (feature in value.features) {
                featureAdapter.toJson(writer, feature)
            }
            writer.endArray()
            writer.endObject()
        }
    }


}
