package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A shortcut shown on the timeline, with an optional button that opens btnUrl.
 */
@JsonClass(generateAdapter = true)
data class Shortcut(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val subtitle: String,
    @JvmField val description: String?,
    @Json(name = "btn_url") @JvmField val btnUrl: String?,
    @Json(name = "btn_text") @JvmField val btnText: String?,
) {
    /** The button's text; the same as btnText. */
    val label: String?
        get() = btnText

    /** Where the button leads; the same as btnUrl. */
    @Transient
    @JvmField
    val url: String? = btnUrl

    /** The title the detail sheet shows: the shortcut's name. */
    @Transient
    @JvmField
    val title: String = name

    /** The button's text, as the detail sheet reads it; the same as btnText. */
    @Transient
    @JvmField
    val actionLabel: String? = btnText

    /** Where the button leads, as the detail sheet reads it; the same as btnUrl. */
    @Transient
    @JvmField
    val actionUrl: String? = btnUrl
}
