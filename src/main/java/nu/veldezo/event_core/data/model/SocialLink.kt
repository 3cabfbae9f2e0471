package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * A link to the event on a social network; icon may be null for networks this app has no icon for.
 */
@JsonClass(generateAdapter = true)
data class SocialLink(
    @JvmField val icon: Icon?,
    @JvmField val url: String,
) {
    /** The text shown for the link: its address. */
    @Transient @JvmField val label: String = url

    /** The network's name for analytics: the icon's name in lower case, or the address without an icon. */
    @Transient @JvmField val name: String = icon?.name?.lowercase() ?: url
}
