package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime
import com.squareup.moshi.JsonClass

/**
 * Nullable fields here are the optional ones; the rest must be present when parsed.
 */
@JsonClass(generateAdapter = true)
data class Article(
    val id: Long,
    val type: ArticleType,
    val image_url: String?,
    val title: String,
    val subtitle: String,
    val contents: String,
    val btn_text: String?,
    val btn_url: String?,
    val published_from: ZonedDateTime,
    val featured: Boolean,
    val sponsored: Boolean,
) {
    /** The article's photo, if it has one. */
    @JvmField
    val imageUrl: String? = image_url

    /** When the article was published, its button's label and link, as the Java binders read them. */
    @JvmField
    val publishedFrom: ZonedDateTime = published_from
    @JvmField
    val btnText: String? = btn_text
    @JvmField
    val btnUrl: String? = btn_url
}
