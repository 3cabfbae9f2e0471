package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Defaults let a generated adapter build instances when the last four fields are absent from JSON.
 */
@JsonClass(generateAdapter = true)
data class TimingLoop(
    val id: Long,
    val name: String,
    val type: TimingLoopType,
    val latitude: Double,
    val longitude: Double,
    val path_index: Int?,
    val distance_from_start: Double = 0.0,
    val is_hidden: Boolean = false,
    val should_wait: Boolean = false,
    val is_gps: Boolean = false,
)
