/*
 * Opens a dialog asking the user to confirm removing one follower. The dialog names the follower,
 * or uses the anonymous label when the name is empty.
 */
package app.followers

import app.event.ui.EventAlertDialogBuilder
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.feature.followers.FollowersFragment

public class RemoveFollowerHandler(
    private val receiver: FollowersFragment,
) : (Follower) -> Unit {
    public override fun invoke(follower: Follower) {
        val context = receiver.requireContext()
        val dialog = EventAlertDialogBuilder(context)
        val name = follower.name.ifEmpty { receiver.getString(R.string.general_anonymous_user) }
        dialog.title(receiver.getString(R.string.remove_follower_dialog_title, name))
        dialog.message(R.string.remove_follower_dialog_message)
        // Only this button carries an action, which receives the fragment and the follower. The
        // cancel button has no action attached.
        dialog.positiveButton(R.string.general_remove, FollowerDialogAction(receiver, 0, follower))
        dialog.negativeButton(R.string.cancel)
        dialog.show()
    }
}
