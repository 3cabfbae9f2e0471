/*
 * Names the overview's section headers, each with a title string and an arrow flag.
 */
package nu.veldezo.event_core.feature.events_overview.model

import androidx.annotation.StringRes

import com.mylaps.eventapp.ljubljanamarathon.R

enum class MireRiaHeaderType(@StringRes val titleRes: Int, val showArrow: Boolean = true) {
    /**
     * SPORTS is the only header that hides the arrow.
     */
    SPORTS(R.string.events_overview_header_sports, false),
    TODAY(R.string.events_overview_header_today),
    UPCOMING(R.string.events_overview_header_upcoming),
    FINISHED(R.string.events_overview_header_finished),
}
