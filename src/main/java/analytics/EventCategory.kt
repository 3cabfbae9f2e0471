package analytics

import app.analytics.AnalyticsParams
import app.analytics.EventParams

/**
 * The kinds of screen events, each giving the parameters it is sent with.
 */
object EventCategory {

    /** A screen was shown: sent with the selected event's id and name. */
    val VIEW: AnalyticsParams
        get() = EventParams()
}
