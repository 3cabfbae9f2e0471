package nl.quanoro.country_data.model

import java.lang.reflect.Constructor
import rg.c_2
import vi.b0_2
import vi.j0_2
import vi.s_2
import vi.w_2
import xi.e_2

/**
 * JSON adapter for [PostalCodeValidation].
 */
internal class PostalCodeValidationJsonAdapter(
    moshi: j0_2,
) : s_2<PostalCodeValidation>() {
    private val options: c_2 =
        c_2.C("country", "regex")

    private val countryAdapter: s_2<String> = moshi.b(
        String::class.java,
        emptySet(),
        "country"
    )

    /**
     * Unlike countryAdapter, results here may be null, since regex is nullable.
     */
    private val regexAdapter: s_2<String?> = moshi.b(
        String::class.java,
        emptySet(),
        "regex"
    )

    @Volatile
    private var constructorRef: Constructor<PostalCodeValidation>? = null

    override fun b(reader: w_2): PostalCodeValidation {
        var country: String? = null
        var regex: String? = null
        // Bit 1 is cleared when regex is present, even if its value is null.
        var mask1 = -1
        reader.d()
        while (reader.p()) {
            when (reader.v0(options)) {
                -1 -> {
                    reader.F0()
                    reader.G0()
                }
                0 -> country = countryAdapter.b(reader)
                    ?: throw e_2.m("country", "country", reader)
                1 -> {
                    // A JSON null is accepted here and still counts as present.
                    regex = regexAdapter.b(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
            }
        }
        reader.h()
        // 0xfffffffd is -1 with bit 1 cleared: regex was given, so the plain constructor is used.
        return if (mask1 == 0xfffffffd.toInt()) {
            if (country == null) {
                throw e_2.g("country", "country", reader)
            }
            PostalCodeValidation(
                country = country, regex = regex
            )
        } else {
            // Without regex, the cached synthetic constructor applies the null default selected by
            // the mask.
            val constructor = constructorRef ?: PostalCodeValidation::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Integer.TYPE,
                    e_2.c
                ).also { constructorRef = it }
            constructor.newInstance(
                country ?: throw e_2.g("country", "country", reader),
                regex,
                mask1,
                null
            )
        }
    }

    /**
     * Writes regex even when null, so the key is always present in the output.
     */
    override fun h(writer: b0_2, value_: PostalCodeValidation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("country")
        countryAdapter.h(writer, value_.country)
        writer.p("regex")
        regexAdapter.h(writer, value_.regex)
        writer.h()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PostalCodeValidation").append(')')
    }
}
