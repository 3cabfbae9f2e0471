package analytics

/**
 * A named event of the sign-in and registration screens, as handed to [AnalyticsTracker].
 */
data class AnalyticsEvent(@JvmField val name: String)
