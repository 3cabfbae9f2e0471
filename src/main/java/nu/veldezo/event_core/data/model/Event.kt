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
    @JvmField
    val id: Long,
    @JvmField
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
    @JvmField
    val city: String?,
    @JvmField
    val country: CountryInfo?,
    @JvmField
    val latitude: Double?,
    @JvmField
    val longitude: Double?,
    @JvmField
    val description: String?,
    val all_sports: List<String> = emptyList(),
    @JvmField
    val state: RaceState,
    val register_url: String?,
    @JvmField
    val website: String?,
    val active_runner_count: Int?,
    @JvmField
    val application: Application?,
    val is_favorite: Boolean = false,
    val privacy_policy_url: String?,
    val terms_conditions_url: String?,
    val selfie_overlay_type: DynamicOverlayType?,
    val results_url: String?,
    @JvmField
    val features: List<Feature> = FeatureConfig.defaultFeatures,
    val access_denied: Boolean = false,
    val hide_country_option: Boolean = false,
    val external_link: String? = "",
    val close_code: String? = ""
) {

    /** The event's card image. */
    @JvmField
    val imageUrl: String?
        = image_url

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
    @JvmField
    val logoUrl: String?
        = logo_url

    /** Whether the user saved this event as a favourite. */
    @JvmField
    val isFavorite: Boolean
        = is_favorite

    /** The sports of the event; a key the app does not know becomes UNKNOWN. */
    val allSports: List<Sport>
        get() = all_sports.map { key -> Sport.values().firstOrNull { it.key == key } ?: Sport.UNKNOWN }

    /** The welcome image shown on the timeline. */
    val timelineImageUrl: String?
        get() = timeline_welcome_image_url

    /** The image shown on the tracking screen. */
    @JvmField
    val trackingImageUrl: String?
        = tracking_image_url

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
    @JvmField val timelineWelcomeImageUrl: String? = timeline_welcome_image_url
    @JvmField val timelineWelcomeTitle: String? = timeline_welcome_title
    @JvmField val timelineWelcomeText: String? = timeline_welcome_text
    @JvmField val liveTrackingTitle: String? = live_tracking_title
    @JvmField val liveTrackingText: String? = live_tracking_text
    @JvmField val dateFrom: ZonedDateTime? = date_from
    @JvmField val colorPrimary: String? = color_primary
    @JvmField val colorSecondary: String? = color_secondary
    @JvmField val colorPrimaryDark: String? = color_primary_dark
    @JvmField val colorSecondaryDark: String? = color_secondary_dark
    @JvmField val registerUrl: String? = register_url
    @JvmField val activeRunnerCount: Int? = active_runner_count
    @JvmField val privacyPolicyUrl: String? = privacy_policy_url
    @JvmField val termsConditionsUrl: String? = terms_conditions_url
    @JvmField val selfieOverlayType: DynamicOverlayType? = selfie_overlay_type
    @JvmField val resultsUrl: String? = results_url
    @JvmField val accessDenied: Boolean = access_denied
    @JvmField val hideCountryOption: Boolean = hide_country_option

    /** Whether the registration screen hides the nationality (country) field; the same as [hideCountryOption]. */
    @JvmField val hideNationality: Boolean = hide_country_option
    @JvmField val externalLink: String? = external_link
    @JvmField val closeCode: String? = close_code

    // Getters for the Java callers that read these fields through accessors.
    fun getId(): Long = id
    fun getName(): String = name
    fun getCity(): String? = city
    fun getState(): RaceState = state
    fun getDateFrom(): ZonedDateTime? = dateFrom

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
