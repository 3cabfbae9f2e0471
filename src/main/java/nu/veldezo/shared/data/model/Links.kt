/*
 * Holds the optional next and previous links of a Pagination.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links (
    @JvmField val next: String?,
    @JvmField val previous: String?
)
