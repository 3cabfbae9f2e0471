package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The public side of the profile linked to a participant: its picture and whether anyone may
 * follow without a pin code.
 */
@JsonClass(generateAdapter = true)
data class ParticipantProfile(
    @Json(name = "image_url") @JvmField val imageUrl: String?,
    @Json(name = "is_public") @JvmField val isPublic: Boolean,
) {
    /** The picture shown as the participant's avatar; null shows the initials instead. */
    val avatarUrl: String?
        get() = imageUrl

    /** Whether following needs a pin code: the opposite of isPublic. */
    @Transient
    @JvmField val isPrivate: Boolean = !isPublic
}
