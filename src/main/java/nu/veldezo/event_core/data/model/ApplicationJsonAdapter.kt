package nu.veldezo.event_core.data.model

import rg.c_2
import vi.b0_2
import vi.j0_2
import vi.s_2
import vi.w_2
import xi.e_2

class ApplicationJsonAdapter(
    moshi: j0_2,
) : s_2<Application>() {

    val options: c_2 =
        c_2.C("id", "link_store_android")

    val longAdapter: s_2<Long> =
        moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "id")

    val stringAdapter: s_2<String?> =
        moshi.b(String::class.java, emptySet(), "link_store_android")

    /**
     * A missing id key or an explicit null id both throw, with distinct errors: null is reported
     * when read, absence after the object ends.
     */
    override fun b(reader: w_2): Application {
        reader.d()
        var id: Long? = null
        var linkStoreAndroid: String? = null
        while (reader.p()) {
            when (reader.v0(this.options)) {
                -1 -> {
                    reader.F0()
                    reader.G0()
                }

                0 -> {
                    // The Long adapter is for the primitive type, so it is given a null check here
                    // rather than a nullable result.
                    id = longAdapter.b(reader) ?: throw e_2.m("id", "id", reader)
                }

                1 -> {
                    linkStoreAndroid = stringAdapter.b(reader)
                }
            }
        }
        reader.h()
        return Application(
            id = id ?: throw e_2.g("id", "id", reader),
            link_store_android = linkStoreAndroid,
        )
    }

    override fun h(
        writer: b0_2,
        `value`: Application?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("id")
        longAdapter.h(writer, value.id)
        writer.p("link_store_android")
        stringAdapter.h(writer, value.link_store_android)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Application)"
}
