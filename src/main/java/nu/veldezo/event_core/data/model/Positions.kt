package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A participant's current positions: overall and within their gender; missing before the
 * participant is ranked.
 */
@JsonClass(generateAdapter = true)
data class Positions(
    @JvmField val overall: Int?,
    @Json(name = "by_gender") @JvmField val byGender: Int?,
)
