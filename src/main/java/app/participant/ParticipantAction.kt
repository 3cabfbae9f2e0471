/*
 * Configures a participant row view chosen by an id; data must be the model that id expects.
 */
package app.participant

import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.ListUpdate

/**
 * Sets up a view of a participant row; id 21 is the follow button of a finished participant's
 * update, which shows that participant's follow state.
 */
class ParticipantAction(private val id: Int, private val data: Any?) : (EventProfileStateButton) -> Unit {
    override fun invoke(button: EventProfileStateButton) {
        when (id) {
            // data must be a ListUpdate.ParticipantFinished here, or the cast throws
            // ClassCastException; an unknown id throws IllegalArgumentException.
            21 -> button.setProfileState((data as ListUpdate.ParticipantFinished).participant)
            else -> throw IllegalArgumentException("ParticipantAction($id) has no setup")
        }
    }
}
