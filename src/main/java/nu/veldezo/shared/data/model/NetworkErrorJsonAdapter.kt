/*
 * Reads and writes NetworkError as JSON with Moshi. fromJson fills locals from the recognised
 * names and tracks in a bit mask which defaulted parameters appeared. When all of them did, it
 * calls the constructor directly; otherwise it reflectively calls the constructor that takes the
 * mask, so omitted parameters get their Kotlin defaults. toJson writes all four keys in
 * declaration order.
 */
package nu.veldezo.shared.data.model

import com.google.android.gms.measurement.internal.p0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
internal class NetworkErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkError>() {
    /**
     * Indexes 0 to 3 follow the constructor parameter order, which the mask bits below also use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "messageRes", "errors", "status")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * Boxed Int adapter, so a JSON null messageRes is kept as null; status uses the primitive
     * adapter instead.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "messageRes")
    private val mapAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(
            p0_2.w0(
                Map::class.java,
                String::class.java,
                p0_2.w0(List::class.java, String::class.java)
            ), emptySet(), "errors"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "status")
    @Volatile
    private var constructorRef: Constructor<NetworkError>? = null

    override fun fromJson(reader: JsonReader): NetworkError {
        var message: String? = null
        var messageRes: Int? = null
        var errors: Map<String, List<String>>? = null
        var status = 0
        // Each cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                1 -> {
                    messageRes = integerAdapter.fromJson(reader)
                    // Clears bit 1 (value 2); message sits at bit 0 but has no default, so its bit
                    // is never cleared.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    errors = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // A JSON null status is rejected here because status is a non-null Int; an
                    // absent status keeps its default of 0.
                    status = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning messageRes, errors and status all
        // appeared; if only status appeared, mask0 is 0xfffffff7 and the reflective path gives
        // messageRes and errors their defaults of null.
        return if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NetworkError(
                message = message,
                messageRes = messageRes,
                errors = errors,
                status = status
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<NetworkError> = constructorRef ?:
            (NetworkError::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Map::class.java,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })
            // The argument order mirrors the getDeclaredConstructor types: the four fields, then
            // the mask, then a null marker.
            localConstructor.newInstance(
                message,
                messageRes,
                errors,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("messageRes")
        integerAdapter.toJson(writer, value_.messageRes)
        writer.name("errors")
        mapAdapter.toJson(writer, value_.errors)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NetworkError").append(')')
    }
}
