package tracker

/**
 * Settings of the [Tracker]: how often, in milliseconds, it reports and how many times a failed
 * report is tried again.
 */
data class TrackerConfiguration(
    val intervalMillis: Long,
    val maxRetries: Int
)
