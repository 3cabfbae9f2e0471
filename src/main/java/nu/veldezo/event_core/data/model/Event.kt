package nu.veldezo.event_core.data.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.country.CountryInfo
import app.features.FeatureConfig
import nu.veldezo.event_core.global.Feature
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import kotlin.reflect.jvm.internal.impl.types.c_2

/**
 * Fields with defaults may be absent in JSON; nullable fields without defaults still accept null.
 */
@JsonClass(generateAdapter = true)
data class Event(
    val id: Long,
    val name: String,
    val image_url: String?,
    val logo_url: String?,
    val timeline_welcome_image_url: String?,
    val timeline_welcome_title: String?,
    val timeline_welcome_text: String?,
    val tracking_image_url: String?,
    val live_tracking_title: String?,
    val live_tracking_text: String?,
    val date_from: ZonedDateTime?,
    val color_primary: String?,
    val color_secondary: String?,
    val color_primary_dark: String?,
    val color_secondary_dark: String?,
    val city: String?,
    val country: CountryInfo?,
    val latitude: Double?,
    val longitude: Double?,
    val description: String?,
    val all_sports: List<String> = emptyList(),
    val state: RaceState,
    val register_url: String?,
    val website: String?,
    val active_runner_count: Int?,
    val application: Application?,
    val is_favorite: Boolean = false,
    val privacy_policy_url: String?,
    val terms_conditions_url: String?,
    val selfie_overlay_type: DynamicOverlayType?,
    val results_url: String?,
    val features: List<Feature> = FeatureConfig.defaultFeatures,
    val access_denied: Boolean = false,
    val hide_country_option: Boolean = false,
    val external_link: String? = "",
    val close_code: String? = ""
) {

    /** The event's card image. */
    val imageUrl: String?
        get() = image_url

    /** The race types the event offers (JSON race_types); empty when absent. */
    @Json(name = "race_types")
    var raceTypes: EventAttributeCollection = EventAttributeCollection()

    /** The participant categories of the event (JSON categories); empty when absent. */
    @Json(name = "categories")
    var categories: EventAttributeCollection = EventAttributeCollection()

    /** The distances of the event (JSON distances); empty when absent. */
    @Json(name = "distances")
    var distances: EventAttributeCollection = EventAttributeCollection()

    /** True when participants enter as teams (JSON team_mode); false when absent. */
    @Json(name = "team_mode")
    var teamMode: Boolean = false

    /** False when the event is hidden from lists (JSON is_visible); true when absent. */
    @Json(name = "is_visible")
    var isVisible: Boolean = true

    /** The day the event starts. */
    val startDate: ZonedDateTime?
        get() = date_from

    /** The event's main colour, as a hex string. */
    val baseColor: String?
        get() = color_primary

    /** The event's logo. */
    val logoUrl: String?
        get() = logo_url

    /** Whether the user saved this event as a favourite. */
    val isFavorite: Boolean
        get() = is_favorite

    /** The sports of the event; a key the app does not know becomes UNKNOWN. */
    val allSports: List<Sport>
        get() = all_sports.map { key -> Sport.values().firstOrNull { it.key == key } ?: Sport.UNKNOWN }

    /** The welcome image shown on the timeline. */
    val timelineImageUrl: String?
        get() = timeline_welcome_image_url

    /** The image shown on the tracking screen. */
    val trackingImageUrl: String?
        get() = tracking_image_url

    /**
     * The event from the values EventJsonAdapter reads, under their camel-case names; the sports
     * are stored by their keys.
     */
    constructor(
        id: Long,
        name: String,
        logoUrl: String?,
        imageUrl: String?,
        timelineWelcomeImageUrl: String?,
        timelineWelcomeTitle: String?,
        timelineWelcomeText: String?,
        trackingImageUrl: String?,
        liveTrackingTitle: String?,
        liveTrackingText: String?,
        dateFrom: ZonedDateTime?,
        colorPrimary: String?,
        colorSecondary: String?,
        colorPrimaryDark: String?,
        colorSecondaryDark: String?,
        city: String?,
        country: CountryInfo?,
        latitude: Double?,
        longitude: Double?,
        description: String?,
        allSports: List<Sport>,
        website: String?,
        activeRunnerCount: Int?,
        registerUrl: String?,
        application: Application?,
        state: RaceState,
        isFavorite: Boolean,
        privacyPolicyUrl: String?,
        termsConditionsUrl: String?,
        selfieOverlayType: DynamicOverlayType?,
        resultsUrl: String?,
        features: List<Feature>,
        accessDenied: Boolean,
        hideCountryOption: Boolean,
        externalLink: String?,
        closeCode: String?,
    ) : this(
        id, name, imageUrl, logoUrl, timelineWelcomeImageUrl, timelineWelcomeTitle,
        timelineWelcomeText, trackingImageUrl, liveTrackingTitle, liveTrackingText, dateFrom,
        colorPrimary, colorSecondary, colorPrimaryDark, colorSecondaryDark, city, country, latitude,
        longitude, description, allSports.map { it.key }, state, registerUrl, website,
        activeRunnerCount, application, isFavorite, privacyPolicyUrl, termsConditionsUrl,
        selfieOverlayType, resultsUrl, features, accessDenied, hideCountryOption, externalLink,
        closeCode,
    )

    // The fields under the camel-case names EventJsonAdapter writes them by.
    val timelineWelcomeImageUrl: String? get() = timeline_welcome_image_url
    val timelineWelcomeTitle: String? get() = timeline_welcome_title
    val timelineWelcomeText: String? get() = timeline_welcome_text
    val liveTrackingTitle: String? get() = live_tracking_title
    val liveTrackingText: String? get() = live_tracking_text
    val dateFrom: ZonedDateTime? get() = date_from
    val colorPrimary: String? get() = color_primary
    val colorSecondary: String? get() = color_secondary
    val colorPrimaryDark: String? get() = color_primary_dark
    val colorSecondaryDark: String? get() = color_secondary_dark
    val registerUrl: String? get() = register_url
    val activeRunnerCount: Int? get() = active_runner_count
    val privacyPolicyUrl: String? get() = privacy_policy_url
    val termsConditionsUrl: String? get() = terms_conditions_url
    val selfieOverlayType: DynamicOverlayType? get() = selfie_overlay_type
    val resultsUrl: String? get() = results_url
    val accessDenied: Boolean get() = access_denied
    val hideCountryOption: Boolean get() = hide_country_option
    val externalLink: String? get() = external_link
    val closeCode: String? get() = close_code

    /**
     * Returns null unless both coordinates are present, so callers never get a half-filled
     * position.
     */
    fun getLatLng(): LatLng? {
        if (latitude == null || longitude == null) return null
        return LatLng(latitude, longitude)
    }

    /**
     * Returns an empty string when date_from is null.
     */
    fun formatDateFrom(): String {
        return date_from?.let { c_2.l(it, FormatStyle.MEDIUM) } ?: ""
    }
}
