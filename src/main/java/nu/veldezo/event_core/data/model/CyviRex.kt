package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payload of the profile QR code: the access code of a private profile (null when public) and the
 * linked participant, -1 when there is none.
 */
@JsonClass(generateAdapter = true)
data class CyviRex(
    @Json(name = "access_code") @JvmField val accessCode: String?,
    @Json(name = "participant_id") @JvmField val participantId: Long,
) {
    /** The access code, as the pin code that unlocks the participant. */
    val pincode: String?
        get() = accessCode
}
