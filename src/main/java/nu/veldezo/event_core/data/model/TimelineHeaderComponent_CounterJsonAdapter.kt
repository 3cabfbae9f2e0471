/*
 * Reads and writes a timeline header countdown, which is a title plus a ZonedDateTime, as a JSON
 * object. Both properties are required: fromJson collects them in any key order, skips unknown
 * keys and throws if either is absent or explicitly null, while toJson writes both keys in a fixed
 * order.
 */
package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import nu.veldezo.event_core.data.model.TimelineHeaderComponent.Counter
import com.squareup.moshi.JsonReader.Options

public class TimelineHeaderComponent_CounterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Counter>() {
    private val options: Options = Options.of("title", "date_time")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Turning the date_time text into a value is left to whatever ZonedDateTime adapter the Moshi
     * instance was built with; this class has no date format of its own.
     */
    private val dateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "date_time")

    public override fun fromJson(reader: JsonReader): Counter {
        reader.beginObject()
        var title: String? = null
        var dateTime: ZonedDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here with unexpectedNull, while a missing key is
                    // caught only after the loop through missingProperty; both end the read with
                    // an exception.
                    title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                }

                1 -> {
                    dateTime = dateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("date_time", "date_time", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"Start"} with no date_time reaches this point and fails on
        // date_time.
        return Counter(
            title = title ?: throw missingProperty("title", "title", reader),
            date_time = dateTime ?: throw missingProperty("date_time", "date_time", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: Counter?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, `value`.title)
        writer.name("date_time")
        dateTimeAdapter.toJson(writer, `value`.date_time)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TimelineHeaderComponent.Counter)"
}
