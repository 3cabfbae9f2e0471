/*
 * Handles an event from a row of the following list. Only event code 4 acts: the row's item
 * becomes a Participant passed to the main view model with a DeferredAction.
 */
package app.following.listeners

import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import app.coroutines.DeferredAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.following.FollowingFragment
import nu.veldezo.event_core.feature.main.MainViewModel

class FollowingParticipantAction(private val receiver: FollowingFragment) :
    (BaseViewHolder, Int, Int) -> Unit {

    override fun invoke(p0: BaseViewHolder, p1: Int, p2: Int) {
        // p1 is the event code and p2 the adapter position.
        when (p1) {
            4 -> {
                // Items that are not a Participant are ignored.
                val participant = receiver.adapter.getItemAt(p2) as? Participant ?: return
                (receiver.mainViewModel as MainViewModel).onParticipantAction(
                    receiver.requireContext(),
                    participant,
                    DeferredAction(p2, 1, receiver)
                )
            }

            else -> Unit

        }
    }

}
