/*
 * Maps the JSON keys tracx and juichmoment to constants, each carrying its overlay data object.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import app.event.list.JuichmomentOverlay
import app.event.list.ShareResultOverlay

enum class DynamicOverlayType(val data: DynamicOverlayData) {
    @Json(name = "tracx") TRACX(ShareResultOverlay),
    @Json(name = "juichmoment") JUICHMOMENT(JuichmomentOverlay)
}
