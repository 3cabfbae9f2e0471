/*
 * Converts Address to and from JSON with Moshi, reading and writing the six snake-case keys and
 * treating every field as optional. fromJson walks the object once and builds the Address only at
 * the end. toJson writes all six names in the same fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Address>() {

    /**
     * Option indexes 0 to 5 match the branches in fromJson. Reordering these names without
     * reordering the branches would put values into the wrong fields.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "organization",
            "street",
            "house_number",
            "postal_code",
            "city",
            "country",
        )

    /**
     * One nullable String adapter serves all six fields, so a JSON null reads as null instead of
     * failing.
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "organization")

    override fun fromJson(reader: JsonReader): Address {
        reader.beginObject()
        var organization: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var postalCode: String? = null
        var city: String? = null
        var country: String? = null
        // Keys may come in any order. A repeated key overwrites the earlier value, and a key that
        // never appears leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    organization = stringAdapter.fromJson(reader)
                }

                1 -> {
                    street = stringAdapter.fromJson(reader)
                }

                2 -> {
                    houseNumber = stringAdapter.fromJson(reader)
                }

                3 -> {
                    postalCode = stringAdapter.fromJson(reader)
                }

                4 -> {
                    city = stringAdapter.fromJson(reader)
                }

                5 -> {
                    country = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // No field is required, so {"city":"X","extra":1} gives an Address with only city set and
        // the other five fields null.
        return Address(
            organization,
            street,
            houseNumber,
            postalCode,
            city,
            country,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: Address?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organization")
        stringAdapter.toJson(writer, value.organization)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("house_number")
        // house_number and postal_code are read from the snake-case constructor properties, not
        // from the houseNumber and postalCode copies.
        stringAdapter.toJson(writer, value.house_number)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postal_code)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("country")
        // Whether a null field is written as null or left out depends on the writer's
        // serializeNulls setting.
        stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Address)"
}
