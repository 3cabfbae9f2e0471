package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * One figure of the timeline's statistics header: its label and the value shown under it.
 */
@JsonClass(generateAdapter = true)
data class StatisticValue(val title: String?, val value: String?)

/** The statistics header's JSON adapter names its value type this way. */
typealias BasicStatistics = StatisticValue
