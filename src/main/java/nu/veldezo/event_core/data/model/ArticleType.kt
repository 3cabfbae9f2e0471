/*
 * Article kinds as read by Moshi; a type value other than the two listed fails parsing.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Kind of article: shown as featured at the top or in the general list. The Json names are the wire values.
 */
enum class ArticleType {
    @Json(name = "general") GENERAL,
    @Json(name = "featured") FEATURED
}
