/*
 * Reads and writes Currency objects as JSON objects with the keys country, name, code and symbol,
 * and one String adapter serves all four. fromJson collects the fields in any order, skips unknown
 * keys and throws on a JSON null for any of them. A bit mask records whether symbol was present.
 * If it was, the primary constructor is called directly. Otherwise the Kotlin default-argument
 * constructor is looked up by reflection once, cached, and passed the mask so that symbol takes
 * its default. For a non-null value, toJson writes all four fields, and it throws on null.
 */
package nl.quanoro.country_data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [Currency].
 */
internal class CurrencyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Currency>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("country", "name", "code", "symbol")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "country"
    )

    @Volatile
    private var constructorRef: Constructor<Currency>? = null

    override fun fromJson(reader: JsonReader): Currency {
        var country: String? = null
        var name: String? = null
        var code: String? = null
        var symbol: String? = null
        // Starts with every bit set. The synthetic constructor reads a set bit 3 (0x8) as "use
        // symbol's default", so the branch for symbol clears that bit once a value is read.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> country = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("country", "country", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> {
                    symbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 cleared, which holds exactly when symbol was read. In
        // that case every value is known and the plain constructor suffices.
        return if (mask1 == 0xfffffff7.toInt()) {
            if (country == null) {
                throw Util.missingProperty("country", "country", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (code == null) {
                throw Util.missingProperty("code", "code", reader)
            }
            Currency(
                country = country,
                name = name,
                code = code,
                symbol = symbol ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // The constructor is cached in a @Volatile field. Threads that race here may each look
            // it up, but each stores an equivalent constructor.
            val constructor = constructorRef ?: Currency::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // mask1 still has bit 3 set, so symbol's default replaces the null passed here. The
            // trailing null fills the DefaultConstructorMarker slot.
            constructor.newInstance(
                country ?: throw Util.missingProperty("country", "country", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                symbol,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Currency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Currency").append(')')
    }
}
