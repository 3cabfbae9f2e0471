/*
 * Reads and writes PostalCodeValidation objects as JSON objects with the keys country and regex. A
 * JSON null is rejected for country but kept for regex. fromJson skips unknown keys and clears bit
 * 1 of a mask whenever regex appears, even as null. When regex is present, the primary constructor
 * is used. Otherwise a reflected default-argument constructor, looked up once and cached, receives
 * the mask so that regex takes its default. toJson writes both fields and throws on a null value.
 */
package nl.quanoro.country_data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PostalCodeValidation].
 */
internal class PostalCodeValidationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostalCodeValidation>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("country", "regex")

    private val countryAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "country"
    )

    /**
     * This is the same String lookup as countryAdapter, but no null check follows its reads, so a
     * JSON null for regex is kept as null.
     */
    private val regexAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "regex"
    )

    @Volatile
    private var constructorRef: Constructor<PostalCodeValidation>? = null

    override fun fromJson(reader: JsonReader): PostalCodeValidation {
        var country: String? = null
        var regex: String? = null
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> country = countryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("country", "country", reader)
                1 -> {
                    regex = regexAdapter.fromJson(reader)
                    // The bit is cleared even when regex reads as null, so an explicit null counts
                    // as present and goes straight to the plain constructor.
                    mask1 = mask1 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, which means regex appeared in the input.
        return if (mask1 == 0xfffffffd.toInt()) {
            if (country == null) {
                throw Util.missingProperty("country", "country", reader)
            }
            PostalCodeValidation(
                country = country, regex = regex
            )
        } else {
            val constructor = constructorRef ?: PostalCodeValidation::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            constructor.newInstance(
                country ?: throw Util.missingProperty("country", "country", reader),
                regex,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostalCodeValidation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        countryAdapter.toJson(writer, value_.country)
        writer.name("regex")
        regexAdapter.toJson(writer, value_.regex)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PostalCodeValidation").append(')')
    }
}
