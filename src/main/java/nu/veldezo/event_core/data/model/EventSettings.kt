package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's settings for one event: role and start number, whether the profile is hidden at the
 * event, which notifications are wanted, and how far onboarding got. Stored as JSON with the
 * profile and the anonymous settings.
 */
@JsonClass(generateAdapter = true)
data class EventSettings(
    @JvmField val role: ProfileRole?,
    @Json(name = "start_number") @JvmField val startNumber: String?,
    @Json(name = "is_hidden") @JvmField val isHidden: Boolean = false,
    @Json(name = "general_notify") @JvmField val isGeneralNotify: Boolean = true,
    @Json(name = "live_tracking_notify") @JvmField val isLiveTrackingNotify: Boolean = true,
    @Json(name = "onboarded") @JvmField val onboardingPart: OnboardingPart = OnboardingPart.None,
    @JvmField val id: Long? = null,
    @Json(name = "anonymous_key") @JvmField val anonymousKey: String? = null,
    @Json(name = "newsletter_disabled") @JvmField val newsletterDisabled: Boolean = false,
    @Json(name = "start_number_validation") @JvmField val startNumberValidation: String? = null,
) {
    /**
     * Whether live tracking notifications are on; the same as isLiveTrackingNotify.
     */
    @JvmField
    val liveTrackingEnabled: Boolean = isLiveTrackingNotify

    /** Whether the user gets the event's newsletter; the opposite of newsletterDisabled. */
    val newsletter: Boolean
        get() = !newsletterDisabled

    /** Whether general update notifications are on; the same as isGeneralNotify. */
    val generalUpdates: Boolean
        get() = isGeneralNotify

    /** Whether live tracking is switched off for the user; the opposite of isLiveTrackingNotify. */
    val trackingDisabled: Boolean
        get() = !isLiveTrackingNotify

    /** Whether live tracking update notifications are on; the same as isLiveTrackingNotify. */
    val trackingUpdates: Boolean
        get() = isLiveTrackingNotify
}
