/*
 * Reads and writes a statistics header block: an optional title and a required list of
 * BasicStatistics entries, each handled by its own nested adapter. fromJson accepts keys in any
 * order and skips unknown ones, and toJson writes both keys in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.google.android.gms.measurement.internal.p0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import nu.veldezo.event_core.data.model.TimelineHeaderComponent.Statistics
import com.squareup.moshi.JsonReader.Options

public class TimelineHeaderComponent_StatisticsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Statistics>() {
    private val options: Options = Options.of("title", "values")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val valuesAdapter: JsonAdapter<List<BasicStatistics>> =
        moshi.adapter(p0_2.w0(List::class.java, BasicStatistics::class.java), emptySet(),
            "values")

    public override fun fromJson(reader: JsonReader): Statistics {
        reader.beginObject()
        var title: String? = null
        var values: List<BasicStatistics>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The title is nullable, so a JSON null and a missing title both give a null
                    // title.
                    title = titleAdapter.fromJson(reader)
                }

                1 -> {
                    // values is required: a JSON null fails here, and a missing key fails after
                    // the loop, when the Statistics is built.
                    values = valuesAdapter.fromJson(reader) ?: throw unexpectedNull("values", "values", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Statistics(title = title,
            values = values ?: throw missingProperty("values", "values", reader))
    }

    public override fun toJson(writer: JsonWriter, `value`: Statistics?) {
        // Only a non-null Statistics can be written; a null title is still handed to the title
        // adapter under its key.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, `value`.title)
        writer.name("values")
        valuesAdapter.toJson(writer, `value`.values)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TimelineHeaderComponent.Statistics)"
}
