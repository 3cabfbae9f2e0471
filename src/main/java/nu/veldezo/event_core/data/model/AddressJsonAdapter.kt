package nu.veldezo.event_core.data.model

import rg.c_2
import vi.b0_2
import vi.j0_2
import vi.s_2
import vi.w_2

/**
 * Reads and writes Address as a JSON object with six optional string fields.
 */
class AddressJsonAdapter(
    moshi: j0_2,
) : s_2<Address>() {

    val options: c_2 =
        c_2.C(
            "organization",
            "street",
            "house_number",
            "postal_code",
            "city",
            "country",
        )

    val stringAdapter: s_2<String?> =
        moshi.b(String::class.java, emptySet(), "organization")

    /**
     * Missing keys leave the field null, and an explicit JSON null also gives null, since every
     * field is nullable. Unknown keys are skipped, so extra server fields never fail parsing. If a
     * key repeats, the last value wins.
     */
    override fun b(reader: w_2): Address {
        reader.d()
        var organization: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var postalCode: String? = null
        var city: String? = null
        var country: String? = null
        while (reader.p()) {
            when (reader.v0(this.options)) {
                -1 -> {
                    // Both the unknown name and its value are consumed here; skipping only one
                    // would misalign the reader on the next key.
                    reader.F0()
                    reader.G0()
                }

                0 -> {
                    organization = stringAdapter.b(reader)
                }

                1 -> {
                    street = stringAdapter.b(reader)
                }

                2 -> {
                    houseNumber = stringAdapter.b(reader)
                }

                3 -> {
                    postalCode = stringAdapter.b(reader)
                }

                4 -> {
                    city = stringAdapter.b(reader)
                }

                5 -> {
                    country = stringAdapter.b(reader)
                }
            }
        }
        reader.h()
        return Address(
            organization,
            street,
            houseNumber,
            postalCode,
            city,
            country,
        )
    }

    /**
     * Every key is always written, with null values passed to the string adapter, so output has a
     * fixed shape regardless of content.
     */
    override fun h(
        writer: b0_2,
        `value`: Address?,
    ) {
        // A null root value is rejected here instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("organization")
        stringAdapter.h(writer, value.organization)
        writer.p("street")
        stringAdapter.h(writer, value.street)
        writer.p("house_number")
        stringAdapter.h(writer, value.house_number)
        writer.p("postal_code")
        stringAdapter.h(writer, value.postal_code)
        writer.p("city")
        stringAdapter.h(writer, value.city)
        writer.p("country")
        stringAdapter.h(writer, value.country)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Address)"
}
