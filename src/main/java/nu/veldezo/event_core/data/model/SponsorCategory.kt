package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A group of sponsors under a title; stored in the sponsor_category table with the sponsors as
 * JSON in the items column.
 */
@JsonClass(generateAdapter = true)
data class SponsorCategory(
    @JvmField val id: Long,
    @JvmField val title: String,
    @Json(name = "items") @JvmField val sponsors: List<Sponsor>,
    @JvmField val description: String?,
)
