/*
 * Converts TimetableItem to and from a JSON object. fromJson gathers the five keys in any order,
 * skips unknown ones and requires every key except icon. It throws at once on an explicit null,
 * and on a missing key only when the item is built after the loop. toJson writes all five keys in
 * a fixed order with the same nested adapters.
 */
package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

public class TimetableItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimetableItem>() {
    private val options: Options = Options.of("title", "subtitle", "time", "icon", "race_id")

    /**
     * Shared by title and subtitle, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val timeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
        emptySet(), "time")

    private val iconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(), "icon")

    /**
     * race_id is read from a JSON number into an Int; how out-of-range or fractional numbers are
     * handled is left to the Int adapter Moshi supplies.
     */
    private val raceIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "race_id")

    public override fun fromJson(reader: JsonReader): TimetableItem {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var time: ZonedDateTime? = null
        var icon: Icon? = null
        // Held as Int? rather than defaulting to 0, so that an absent race_id can be told apart
        // from a real 0 and rejected.
        var raceId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                }

                1 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subtitle", "subtitle", reader)
                }

                2 -> {
                    time = timeAdapter.fromJson(reader) ?: throw unexpectedNull("time", "time", reader)
                }

                3 -> {
                    // icon is the only property that may be null or missing; either way it is left
                    // null.
                    icon = iconAdapter.fromJson(reader)
                }

                4 -> {
                    raceId = raceIdAdapter.fromJson(reader) ?: throw unexpectedNull("race_id", "race_id", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with title, subtitle and time but no race_id gets through the loop
        // and fails here on race_id. The checks run in argument order, so when several properties
        // are missing, title is reported first.
        return TimetableItem(
            title = title ?: throw missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
            time = time ?: throw missingProperty("time", "time", reader),
            icon = icon,
            race_id = raceId ?: throw missingProperty("race_id", "race_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: TimetableItem?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, `value`.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, `value`.subtitle)
        writer.name("time")
        timeAdapter.toJson(writer, `value`.time)
        writer.name("icon")
        iconAdapter.toJson(writer, `value`.icon)
        writer.name("race_id")
        raceIdAdapter.toJson(writer, `value`.race_id)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TimetableItem)"
}
