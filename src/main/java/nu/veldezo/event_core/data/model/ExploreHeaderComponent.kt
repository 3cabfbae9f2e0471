/*
 * Models the explore screen header as a sealed class with two subtypes, a picture header and a
 * race map header, which share the abstract title, colour, icon and button members. Each subtype
 * maps snake_case JSON names such as button_title and icon_color onto those shared properties. The
 * screen can therefore read any header through the base type and needs the concrete subtype only
 * for the image URL or the race.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The header of the explore screen: a picture or the map of a race, each with a title, a
 * subtitle and a button that runs action or else opens url.
 * The JSON "type" label selects the subtype (ExploreHeaderComponentJsonAdapter).
 */
@JsonClass(generateAdapter = true)
sealed class ExploreHeaderComponent {
    /**
     * Every shared member is nullable, so a header may come without text, colours, an icon, an
     * action or a link.
     */
    abstract val title: String?
    abstract val subtitle: String?
    abstract val buttonText: String?
    abstract val icon: Icon?
    abstract val iconColor: HeaderButtonColor?
    abstract val textColor: HeaderButtonColor?
    abstract val backgroundColor: HeaderButtonColor?
    abstract val action: ButtonAction?
    abstract val url: String?

    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "image_url") val imageUrl: String,
        override val title: String?,
        override val subtitle: String?,
        @Json(name = "button_title") override val buttonText: String?,
        override val icon: Icon?,
        @Json(name = "icon_color") override val iconColor: HeaderButtonColor?,
        @Json(name = "text_color") override val textColor: HeaderButtonColor?,
        @Json(name = "background_color") override val backgroundColor: HeaderButtonColor?,
        override val action: ButtonAction?,
        override val url: String?,
    ) : ExploreHeaderComponent()

    /**
     * Unlike Image, which requires imageUrl, Map accepts a null race.
     */
    @JsonClass(generateAdapter = true)
    data class Map(
        val race: Race?,
        override val title: String?,
        override val subtitle: String?,
        @Json(name = "button_title") override val buttonText: String?,
        override val icon: Icon?,
        @Json(name = "icon_color") override val iconColor: HeaderButtonColor?,
        @Json(name = "text_color") override val textColor: HeaderButtonColor?,
        @Json(name = "background_color") override val backgroundColor: HeaderButtonColor?,
        override val action: ButtonAction?,
        override val url: String?,
    ) : ExploreHeaderComponent()
}
