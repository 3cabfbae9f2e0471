package nu.veldezo.event_core.feature.timeline

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * Section headers of the timeline. actionId is the "see all" navigation of the section; the
 * updates section has none.
 */
enum class UpdateHeaderType(private val actionId: Int?) {
    UPDATES(null),
    INFO(R.id.action_timeline_to_shortcutListFragment),
    PARTNERS(R.id.action_timeline_to_sponsorListBottomSheetFragment);

    /**
     * Where "see all" of this section leads, or null when the section has no such link.
     */
    val directions: NavDirections?
        get() = actionId?.let { ActionOnlyNavDirections(it) }

    /** The section's title. */
    val titleRes: Int
        get() = when (this) {
            UPDATES -> R.string.timeline_updates
            INFO -> R.string.timeline_info
            PARTNERS -> R.string.timeline_partners
        }

    /** The label of the "see all" link, or null when the section has none. */
    val actionTextRes: Int?
        get() = actionId?.let { R.string.timeline_see_all }
}
