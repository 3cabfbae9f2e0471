package nu.veldezo.event_core.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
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
) : Parcelable {
    /**
     * Key the chosen value is sent under; the same as id.
     */
    val key: String
        get() = id
}
