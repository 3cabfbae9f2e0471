/*
 * Describes one server-defined filter that Moshi parses from snake_case JSON and that is parcelled
 * between screens. Only the constructor properties are parcelled. The fields marked
 * IgnoredOnParcel are either copies of constructor values under the names callers read, recomputed
 * on every construction, or selection state set by the screen. That selection state comes back as
 * null whenever the option is recreated from a parcel.
 */
package nu.veldezo.event_core.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One filter of a filter screen: how it is edited (type), the choices of a picker (options), the
 * bounds of a slider and its place in the list. id is also the key the chosen value is sent
 * under; value is the value preset by the server, if any.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FilterOption(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val placeholder: String? = null,
    @JvmField val type: FilterType,
    @JvmField val options: List<TextOption>? = null,
    @Json(name = "minimum_value") @JvmField val minimumValue: Double? = null,
    @Json(name = "maximum_value") @JvmField val maximumValue: Double? = null,
    @JvmField val value: String? = null,
    @JvmField val position: Int = 0,
    @JvmField val label: String? = null,
    @Json(name = "screen_type") @JvmField val screenType: FilterScreenType? = null,
) : Parcelable {
    /**
     * Key the chosen value is sent under; the same as id.
     */
    @IgnoredOnParcel
    @JvmField val key: String = id

    /** Hint of a text or date field: the placeholder. */
    @IgnoredOnParcel
    @JvmField val hint: String? = placeholder

    /** Bounds of a slider: the minimum and maximum values. */
    @IgnoredOnParcel
    @JvmField val valueFrom: Double? = minimumValue

    /**
     * Upper bound of a slider; like valueFrom, it is null when the server sent no bound.
     */
    @IgnoredOnParcel
    @JvmField val valueTo: Double? = maximumValue

    /** The choice made for this filter on a filter screen (pickers and toggles); not parcelled. */
    @IgnoredOnParcel
    var selectedOption: TextOption? = null

    /** The range chosen on a range slider filter; null while the full range applies. */
    @IgnoredOnParcel
    var selectedRange: List<Float>? = null
}
