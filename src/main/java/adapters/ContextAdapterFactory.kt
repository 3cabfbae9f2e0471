/*
 * Plugs into Moshi as a factory that serves only unannotated CountryInfo types. Its adapter parses
 * the object field by field and hands the continent to Moshi's own Continent adapter. It then
 * looks up the flag drawable through the given context. Writing leaves the flag id out, so the id
 * is looked up again on every read.
 */
package adapters

import android.content.Context
import app.country.CountryInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.Locale
import nu.veldezo.event_core.data.model.Continent

/**
 * Moshi adapters that need the app context. A country of the bundled list is read from its name,
 * codes and continent, and gets the id of its flag drawable (flag_<alpha-2 code>; 0 when the app
 * has no such drawable).
 */
class ContextAdapterFactory(private val context: Context) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try its next factory, so annotated uses and all other types
        // are left alone.
        if (annotations.isNotEmpty() || Types.getRawType(type) != CountryInfo::class.java) return null
        return CountryInfoAdapter(context, moshi.adapter(Continent::class.java))
    }

    private class CountryInfoAdapter(
        private val context: Context,
        private val continentAdapter: JsonAdapter<Continent>,
    ) : JsonAdapter<CountryInfo>() {

        override fun fromJson(reader: JsonReader): CountryInfo? {
            // A JSON null is consumed and yields a null country.
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            var name: String? = null
            var alpha2: String? = null
            var alpha3: String? = null
            var continent: Continent? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // Fields may come in any order. Unknown keys are skipped, and a missing name or
                // code stays null.
                when (reader.nextName()) {
                    "name" -> name = reader.nextString()
                    "alpha2" -> alpha2 = reader.nextString()
                    "alpha3" -> alpha3 = reader.nextString()
                    "continent" -> continent = continentAdapter.fromJson(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Lower-casing with the root locale gives the same result whatever the device
            // language; for example, alpha2 "SI" gives flag_si.
            val flagName = "flag_" + (alpha2 ?: "").lowercase(Locale.ROOT)
            val flagResource = context.resources.getIdentifier(flagName, "drawable", context.packageName)
            // The continent is the only required field. Its absence throws only after the whole
            // object has been read, and the error carries the reader's path.
            val countryContinent = continent ?: throw JsonDataException("Missing continent at " + reader.path)
            return CountryInfo(name, alpha2, alpha3, countryContinent, flagResource)
        }

        /**
         * Only name, the two codes and the continent are written; the flag resource id is not
         * written.
         */
        override fun toJson(writer: JsonWriter, value: CountryInfo?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            writer.name("name").value(value.name)
            writer.name("alpha2").value(value.alpha2)
            writer.name("alpha3").value(value.alpha3)
            writer.name("continent")
            continentAdapter.toJson(writer, value.continent)
            writer.endObject()
        }
    }
}
