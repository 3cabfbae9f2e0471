/*
 * A radius filter made of coordinates and a distance, with a Moshi-generated JSON adapter.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventFilterRadius(
    val coordinates: List<Double>,
    val distance: Int
)
