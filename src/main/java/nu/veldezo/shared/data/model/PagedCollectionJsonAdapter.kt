/*
 * Reads and writes PagedCollection<T> as JSON with Moshi, given the concrete type argument for T.
 * The items list adapter is built from that type. fromJson tracks in a bit mask whether items
 * appeared and picks either the direct constructor or a cached reflective one that applies the
 * empty-list default. toJson writes both keys.
 */
package nu.veldezo.shared.data.model

import com.google.android.gms.measurement.internal.p0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("NAME_SHADOWING")
internal class PagedCollectionJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<PagedCollection<T>>() {
    /**
     * Exactly one Type must be passed, for T, since types[0] builds the list element adapter
     * below; any other count fails at construction.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "items")
    private val paginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")
    private val itemsAdapter: JsonAdapter<List<T>> =
        moshi.adapter(
            p0_2.w0(
                MutableList::class.java,
                types[0]
            ), emptySet(), "items"
        )
    @Volatile
    private var constructorRef: Constructor<PagedCollection<T>>? = null

    override fun fromJson(reader: JsonReader): PagedCollection<T> {
        var pagination: Pagination? = null
        // Typed nullable only to mark "not yet read"; a JSON null items value throws, so null
        // reaches a constructor only on the default path.
        var items: List<T>? = null
        // Each cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // pagination has no default, so reading it clears no mask bit, and a missing
                    // key leaves it null.
                    pagination = paginationAdapter.fromJson(reader)
                }
                1 -> {
                    items = itemsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, meaning items was read; when items is absent,
        // mask0 stays -1 and the synthetic constructor replaces the passed null with an empty
        // list.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PagedCollection<T>(
                pagination = pagination,
                items = items as List<T>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PagedCollection<T>> = constructorRef ?:
            (PagedCollection::class.java.getDeclaredConstructor(
                Pagination::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<PagedCollection<T>>).also { constructorRef = it }
            // Arguments follow the looked-up parameter types: pagination, items, the mask, then a
            // null marker.
            localConstructor.newInstance(
                pagination,
                items,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PagedCollection<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * Capacity 37 equals 21 prefix characters, 15 for "PagedCollection" and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PagedCollection").append(')')
    }
}
