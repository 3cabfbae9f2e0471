/*
 * Converts DateRange to and from a JSON object with the fields start, end and isPreset, handing
 * each value to an adapter obtained from Moshi. Reading takes fields in any order into locals and
 * records in a bit mask which optional fields appeared. Writing emits all three fields in a fixed
 * order. When an optional field is absent, the data class's default-applying constructor is found
 * by reflection once and then cached.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

class DateRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateRange>() {
    /**
     * The indices here are the cases matched in fromJson (0 start, 1 end, 2 isPreset), so
     * reordering the names would mix up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "isPreset")

    private val startAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "start")

    private val endAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "end")

    private val isPresetAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPreset")

    /**
     * Cached reflective constructor, volatile so that a value found on one thread is seen by
     * others; two threads racing on first use just look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<DateRange>? = null

    /**
     * Throws if start is missing or null, or if isPreset is null; end may be null or absent, and
     * unknown names are skipped.
     */
    override fun fromJson(reader: JsonReader): DateRange {
        var start: ZonedDateTime? = null
        var end: ZonedDateTime? = null
        var isPreset: Boolean = false
        // A cleared bit marks an optional property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    start = startAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("start", "start", reader)
                }
                1 -> {
                    end = endAdapter.fromJson(reader)
                    // Clearing bit 0x2 marks end as given even when its value is null, so an
                    // explicit JSON null is kept rather than replaced by the default.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    isPreset = isPresetAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPreset", "isPreset", reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0x2 and 0x4 cleared is -7, meaning end and isPreset both appeared and the
        // plain constructor suffices; if only end appeared the mask is -3 and this check fails.
        if (mask == -7) {
            return DateRange(
                start = start ?: throw Util.missingProperty("start", "start", reader),
                end = end,
                isPreset = isPreset
            )
        }

        // Some properties were missing, so the constructor that applies the defaults is used
        val constructor = constructorRef ?: DateRange::class.java.getDeclaredConstructor(
            ZonedDateTime::class.java,
            ZonedDateTime::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The bits still set in mask tell the synthetic constructor which parameters take their
        // declared defaults, and the trailing null fills its marker parameter.
        return constructor.newInstance(
            start ?: throw Util.missingProperty("start", "start", reader),
            end,
            isPreset,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DateRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("start")
        startAdapter.toJson(writer, value_.start)
        writer.name("end")
        endAdapter.toJson(writer, value_.end)
        writer.name("isPreset")
        isPresetAdapter.toJson(writer, value_.isPreset)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DateRange").append(')')
    }
}
