/*
 * Reads and writes Pagination as JSON with Moshi, where all six properties are required. fromJson
 * collects values into nullable locals and rejects a JSON null as soon as it is read. After the
 * object closes, it rejects any key that never appeared. toJson writes the six keys in declaration
 * order, and no constructor reflection is needed because Pagination declares no defaults.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pagination>() {
    /**
     * Option indexes 0 to 5 match the when branches in fromJson; the snake_case names serve both
     * as the JSON keys and as the Kotlin property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "total", "count", "per_page", "current_page",
            "total_pages", "links"
    )
    /**
     * One primitive Int adapter serves all five numeric fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "total")
    private val linksAdapter: JsonAdapter<Links?> =
        moshi.adapter(Links::class.java, emptySet(), "links")

    override fun fromJson(reader: JsonReader): Pagination {
        // Null here means "not seen yet"; the locals are nullable only so that a missing key can
        // be detected after the loop.
        var total: Int? = null
        var count: Int? = null
        var perPage: Int? = null
        var currentPage: Int? = null
        var totalPages: Int? = null
        var links: Links? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for a required field throws unexpectedNull at once; a repeated key
                // simply overwrites the earlier value.
                0 -> total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                1 -> count = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count", "count", reader)
                2 -> perPage = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("per_page", "per_page", reader)
                3 -> currentPage = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("current_page","current_page", reader)
                4 -> totalPages = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total_pages",
                            "total_pages", reader)
                5 -> links = linksAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("links", "links", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, checked in parameter order, so with both total
        // and links missing the error names total.
        return Pagination(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            per_page = perPage ?: throw Util.missingProperty("per_page", "per_page", reader),
            current_page = currentPage ?: throw Util.missingProperty("current_page",
                "current_page", reader),
            total_pages = totalPages ?: throw Util.missingProperty("total_pages",
                "total_pages", reader),
            links = links ?: throw Util.missingProperty("links", "links", reader)
        )
    }

    /**
     * Throws on null instead of writing JSON null; wrap the adapter with nullSafe() where a null
     * Pagination must be written.
     */
    override fun toJson(writer: JsonWriter, value_: Pagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("per_page")
        intAdapter.toJson(writer, value_.per_page)
        writer.name("current_page")
        intAdapter.toJson(writer, value_.current_page)
        writer.name("total_pages")
        intAdapter.toJson(writer, value_.total_pages)
        writer.name("links")
        linksAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Pagination").append(')')
    }
}
