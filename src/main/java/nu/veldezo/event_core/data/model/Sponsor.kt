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
)
