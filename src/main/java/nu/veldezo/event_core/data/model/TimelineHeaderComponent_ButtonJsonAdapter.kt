/*
 * Reads and writes a header button as a JSON object with Moshi. fromJson walks the object key by
 * key, matches each name against one fixed option table and hands the value to a nested adapter
 * taken from the Moshi instance at construction. toJson writes the same seven keys back in a fixed
 * order. Only button_title is required: every other property may be absent or null, and then it
 * ends up null.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import nu.veldezo.event_core.data.model.TimelineHeaderComponent.Button
import com.squareup.moshi.JsonReader.Options

public class TimelineHeaderComponent_ButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Button>() {
    /**
     * Order matters here: selectName returns a key's position in this list, and the when branches
     * in fromJson are keyed by those positions, so adding or reordering a name means updating the
     * branches too.
     */
    private val options: Options = Options.of(
        "icon",
        "icon_color",
        "text_color",
        "background_color",
        "button_title",
        "action",
        "url"
    )

    private val iconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(), "icon")

    /**
     * One adapter serves icon_color, text_color and background_color alike, since all three hold
     * the same type.
     */
    private val colorAdapter: JsonAdapter<HeaderButtonColor?> =
        moshi.adapter(HeaderButtonColor::class.java, emptySet(), "icon_color")

    private val buttonTitleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "button_title")

    private val actionAdapter: JsonAdapter<ButtonAction?> =
        moshi.adapter(ButtonAction::class.java, emptySet(), "action")

    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    public override fun fromJson(reader: JsonReader): Button {
        reader.beginObject()
        var icon: Icon? = null
        var iconColor: HeaderButtonColor? = null
        var textColor: HeaderButtonColor? = null
        var backgroundColor: HeaderButtonColor? = null
        var buttonTitle: String? = null
        var action: ButtonAction? = null
        var url: String? = null
        // Keys may come in any order, and a key that appears twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    icon = iconAdapter.fromJson(reader)
                }

                1 -> {
                    iconColor = colorAdapter.fromJson(reader)
                }

                2 -> {
                    textColor = colorAdapter.fromJson(reader)
                }

                3 -> {
                    backgroundColor = colorAdapter.fromJson(reader)
                }

                4 -> {
                    // An explicit null fails at once here, unlike the nullable properties, which
                    // simply take the null.
                    buttonTitle = buttonTitleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "button_title",
                        "button_title", reader
                    )
                }

                5 -> {
                    action = actionAdapter.fromJson(reader)
                }

                6 -> {
                    url = urlAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown names give -1, and each is discarded together with its value, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If button_title never appeared, the read fails here. For example,
        // {"button_title":"Go","x":1} yields a Button titled Go with every other property null.
        return Button(
            icon = icon,
            icon_color = iconColor,
            text_color = textColor,
            background_color = backgroundColor,
            button_title = buttonTitle ?: throw missingProperty(
                "button_title",
                "button_title", reader
            ),
            action = action,
            url = url
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: Button?) {
        // A null Button cannot be written directly; wrapping this adapter with nullSafe() handles
        // that case before this method is reached.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconAdapter.toJson(writer, `value`.icon)
        writer.name("icon_color")
        colorAdapter.toJson(writer, `value`.icon_color)
        writer.name("text_color")
        colorAdapter.toJson(writer, `value`.text_color)
        writer.name("background_color")
        colorAdapter.toJson(writer, `value`.background_color)
        writer.name("button_title")
        buttonTitleAdapter.toJson(writer, `value`.button_title)
        writer.name("action")
        actionAdapter.toJson(writer, `value`.action)
        writer.name("url")
        urlAdapter.toJson(writer, `value`.url)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TimelineHeaderComponent.Button)"
}
