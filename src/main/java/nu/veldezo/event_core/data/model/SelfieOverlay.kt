package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A frame the user can put over a selfie. A dynamic overlay is drawn by the app (type tells
 * which); otherwise image is the overlay picture. showParticipantInfo adds the participant's
 * result to the picture.
 */
@JsonClass(generateAdapter = true)
data class SelfieOverlay(
    @JvmField val name: String,
    @Json(name = "image_url") @JvmField val image: String?,
    @JvmField val type: DynamicOverlayType?,
    @Json(name = "show_participant_info") @JvmField val showParticipantInfo: Boolean = false,
) {
    /**
     * Drawn by the app rather than shown from an image.
     */
    @JvmField
    val isDynamic: Boolean = type != null

    /**
     * The overlay picture; the same as image.
     */
    @JvmField
    val imageUrl: String? = image
}
