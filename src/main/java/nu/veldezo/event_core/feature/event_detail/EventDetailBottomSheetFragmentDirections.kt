package nu.veldezo.event_core.feature.event_detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * Navigation actions that leave the event detail sheet.
 */
class EventDetailBottomSheetFragmentDirections private constructor() {

    /** Opens the events map on one event; a null id opens it on no event (-1). */
    private data class ActionOpenEventDetailsSheetToEventDetailMap(
        val eventId: Long?,
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_openEventDetailsSheet_to_eventDetailMap

        override val arguments: Bundle
            get() = Bundle().apply {
                // The key "eventId" must match the argument name the destination reads.
                putLong("eventId", eventId ?: -1L)
            }
    }

    companion object {
        fun actionOpenEventDetailsSheetToEventDetailMap(eventId: Long?): NavDirections =
            ActionOpenEventDetailsSheetToEventDetailMap(eventId)
    }
}
