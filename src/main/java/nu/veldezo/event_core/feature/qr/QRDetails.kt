package nu.veldezo.event_core.feature.qr

import com.squareup.moshi.JsonClass

/**
 * What the server tells about a scanned QR code; only accredited codes lead on to the result
 * screen.
 */
@JsonClass(generateAdapter = false)
data class QRDetails(
    val is_accredited: Boolean,
)
