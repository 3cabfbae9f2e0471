/*
 * Organiser contact record read from JSON with snake_case names, plus Java-facing aliases copied
 * from the constructor values when the object is built.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contact details of the event organiser; stored in the contact_info table with the same fields.
 */
@JsonClass(generateAdapter = true)
data class ContactInfo(
    @JvmField val id: Long,
    @JvmField val description: String,
    @JvmField val address: Address,
    @Json(name = "phone_number") @JvmField val phoneNumber: String?,
    @Json(name = "email_address") @JvmField val emailAddress: String?,
    @JvmField val website: String?,
    @Json(name = "social_links") @JvmField val socialLinks: List<SocialLink>,
) {
    /** The fields under the names the Java contact binder reads: text, phone, e-mail and the button's link (the website). */
    @Transient @JvmField val text: String = description
    /**
     * Body properties are outside the data class's equals, hashCode and toString; copy rebuilds
     * them from the new constructor values, so the aliases stay in step.
     */
    @Transient @JvmField val phone: String? = phoneNumber
    @Transient @JvmField val email: String? = emailAddress
    @Transient @JvmField val ctaUrl: String? = website

    /** The address the contact entry's button opens (the website), as the click dispatcher reads it. */
    @Transient @JvmField val value: String? = website
}
