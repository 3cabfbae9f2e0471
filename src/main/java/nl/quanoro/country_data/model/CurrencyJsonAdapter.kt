package nl.quanoro.country_data.model

import java.lang.reflect.Constructor
import rg.c_2
import vi.b0_2
import vi.j0_2
import vi.s_2
import vi.w_2
import xi.e_2

/**
 * JSON adapter for [Currency].
 */
internal class CurrencyJsonAdapter(
    moshi: j0_2,
) : s_2<Currency>() {
    /**
     * Index order here must match the when branches in b: 0 country, 1 name, 2 code, 3 symbol.
     */
    private val options: c_2 =
        c_2.C("country", "name", "code", "symbol")

    private val stringAdapter: s_2<String> = moshi.b(
        String::class.java,
        emptySet(),
        "country"
    )

    @Volatile
    private var constructorRef: Constructor<Currency>? = null

    override fun b(reader: w_2): Currency {
        var country: String? = null
        var name: String? = null
        var code: String? = null
        var symbol: String? = null
        // Bit 3 is cleared when symbol is read; a set bit tells the synthetic constructor to use
        // the default.
        var mask1 = -1
        reader.d()
        while (reader.p()) {
            // Unknown names (-1) skip both the name and its value.
            when (reader.v0(options)) {
                -1 -> {
                    reader.F0()
                    reader.G0()
                }
                // An explicit JSON null is rejected for every field, even the defaulted symbol.
                0 -> country = stringAdapter.b(reader)
                    ?: throw e_2.m("country", "country", reader)
                1 -> name = stringAdapter.b(reader)
                    ?: throw e_2.m("name", "name", reader)
                2 -> code = stringAdapter.b(reader)
                    ?: throw e_2.m("code", "code", reader)
                3 -> {
                    symbol = stringAdapter.b(reader)
                        ?: throw e_2.m("symbol", "symbol", reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
            }
        }
        reader.h()
        // 0xfffffff7 is -1 with bit 3 cleared, so symbol was present and the plain constructor
        // applies.
        return if (mask1 == 0xfffffff7.toInt()) {
            if (country == null) {
                throw e_2.g("country", "country", reader)
            }
            if (name == null) {
                throw e_2.g("name", "name", reader)
            }
            if (code == null) {
                throw e_2.g("code", "code", reader)
            }
            Currency(
                country = country,
                name = name,
                code = code,
                symbol = symbol ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // Otherwise the synthetic default constructor is found once by reflection and cached;
            // the volatile field lets other threads reuse it.
            val constructor = constructorRef ?: Currency::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, e_2.c
                ).also { constructorRef = it }
            // symbol is null here, and the mask makes the constructor substitute the empty-string
            // default.
            constructor.newInstance(
                country ?: throw e_2.g("country", "country", reader),
                name ?: throw e_2.g("name", "name", reader),
                code ?: throw e_2.g("code", "code", reader),
                symbol,
                mask1,
                null
            )
        }
    }

    /**
     * Writes all four fields, including an empty symbol, so output always holds every key.
     */
    override fun h(writer: b0_2, value_: Currency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("country")
        stringAdapter.h(writer, value_.country)
        writer.p("name")
        stringAdapter.h(writer, value_.name)
        writer.p("code")
        stringAdapter.h(writer, value_.code)
        writer.p("symbol")
        stringAdapter.h(writer, value_.symbol)
        writer.h()
    }

    /**
     * 30 is just the initial buffer size for the built name.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Currency").append(')')
    }
}
