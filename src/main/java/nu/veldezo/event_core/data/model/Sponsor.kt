package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A sponsor of the event: its logo and the page a tap opens.
 */
@JsonClass(generateAdapter = true)
data class Sponsor(
    @JvmField val id: Long,
    @JvmField val name: String,
    @Json(name = "image_url") @JvmField val imageUrl: String?,
    @JvmField val url: String?,
) {
    /** The logo shown on the sponsor card: the same picture as imageUrl. */
    @JvmField val image: String? = imageUrl

    /** The logo under the name the share card's sponsor row reads: the same picture as imageUrl. */
    @JvmField val logoUrl: String? = imageUrl

    /** The logo under the name the timeline's sponsor card uses. */
    val logo: String?
        get() = imageUrl
}
