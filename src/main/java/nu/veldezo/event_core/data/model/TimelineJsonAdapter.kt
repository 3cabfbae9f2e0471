/*
 * Reads and writes a Timeline as a JSON object with an id, optional pagination and three lists:
 * header components, shortcuts and updates. fromJson records in a bit mask which of the five keys
 * it saw. When all five were present it calls the primary constructor; otherwise it builds the
 * object through the constructor that applies Kotlin default arguments, which is found once by
 * reflection and then cached. toJson always writes all five keys in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.google.android.gms.measurement.internal.p0_2
import java.lang.reflect.Constructor
import nu.veldezo.shared.data.model.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

public class TimelineJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Timeline>() {
    private val options: Options = Options.of(
        "id",
        "pagination", 
        "header", 
        "shortcuts",
        "updates", 
    )
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val paginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(
            Pagination::class.java,
            emptySet(),
            "pagination"
        )

    private val headerAdapter: JsonAdapter<List<TimelineHeaderComponent>> =
        moshi.adapter(
            p0_2.w0(List::class.java, TimelineHeaderComponent::class.java
        ), emptySet(), "header")
    private val shortcutsAdapter: JsonAdapter<List<ListShortcut>> =
        moshi.adapter(
            p0_2.w0(
            List::class.java,
            ListShortcut::class.java
        ), emptySet(), "shortcuts")
    private val updatesAdapter: JsonAdapter<List<ListUpdate>> =
        moshi.adapter(p0_2.w0(List::class.java, ListUpdate::class.java),
            emptySet(), "updates")

    @Volatile
    private var cachedConstructor: Constructor<Timeline>? = null

    public override fun fromJson(reader: JsonReader): Timeline {
        // id starts at 0 only because a primitive needs a value; if the key is absent, bit 0 stays
        // set and the constructor's default for id is used instead.
        var id: Long = 0L
        reader.beginObject()
        var pagination: Pagination? = null
        var header: List<TimelineHeaderComponent>? = null
        var shortcuts: List<ListShortcut>? = null
        var updates: List<ListUpdate>? = null
        // Every bit starts set, and each property that is read clears its own bit (id bit 0,
        // pagination 1, header 2, shortcuts 3, updates 4), so a bit still set means that property
        // must take its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    header = headerAdapter.fromJson(reader) ?: throw unexpectedNull("header_", "header", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    shortcuts = shortcutsAdapter.fromJson(reader) ?: throw unexpectedNull("shortcuts", "shortcuts", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    updates = updatesAdapter.fromJson(reader) ?: throw unexpectedNull("updates", "updates", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five properties were present: the primary constructor can be used directly
        return if (mask0 == 0xffffffe0.toInt()) {
        // Reaching this branch means all three lists were read non-null, so the casts below cannot
        // fail.
        Timeline(
            id = id,
             pagination = pagination, 
             header = header as List<TimelineHeaderComponent>, 
             shortcuts = shortcuts as List<ListShortcut>,
            updates = updates as List<ListUpdate> 
        )
        } else {
            // Example: a body without pagination leaves bit 1 set, giving mask 0xffffffe2, so this
            // path runs and pagination takes its default.
            val constructor: Constructor<Timeline> = cachedConstructor
            ?: Timeline::class.java.getDeclaredConstructor(
                Long::class.java,
                Pagination::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            // Values for absent properties are still passed (0L or null), but they are ignored for
            // every parameter whose bit is set; the trailing null fills the marker parameter.
            constructor.newInstance(
                id, 
                pagination, 
                header, 
                shortcuts, 
                updates, 
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: Timeline?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, `value`.id)
        writer.name("pagination")
        paginationAdapter.toJson(writer, `value`.pagination)
        writer.name("header")
        headerAdapter.toJson(writer, `value`.header)
        writer.name("shortcuts")
        shortcutsAdapter.toJson(writer, `value`.shortcuts)
        writer.name("updates")
        updatesAdapter.toJson(writer, `value`.updates)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(Timeline)"
}
