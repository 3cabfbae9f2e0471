package nu.veldezo.shared.data.model

import com.squareup.moshi.JsonClass

/**
 * Every field is required; a missing or null key fails parsing.
 */
@Suppress("CanBeParameter")
@JsonClass(generateAdapter = true)
data class Pagination (
    val total: Int,
    val count: Int,
    val per_page: Int,
    val current_page: Int,
    val total_pages: Int,
    @JvmField val links: Links
) {
    /** The cursor URL of the next page, or null on the last page. */
    fun nextPage(): String? = links.next
}
