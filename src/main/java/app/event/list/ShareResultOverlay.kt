/*
 * An overlay entry labelled with the share-result string. It routes to the share result screen and
 * renders a title, distance and total time for the given participant.
 */
package app.event.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.navigation.GlobalDirections
import app.ParticipantDetailBottomSheetDirections as ParticipantDirections
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.DynamicOverlayData
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.OverlaySelfieBinding
import androidx.navigation.NavDirections

object ShareResultOverlay : DynamicOverlayData(R.string.general_share_result) {

    /**
     * Always opens the share result screen for this participant's id.
     */
    override fun getNavDirections(participant: Participant): NavDirections {
        // the value of the directions holder is read but not used
        GlobalDirections.ZERO
        // Only participantId is handed to the target; nothing else from the participant travels
        // with the directions.
        return app.ShareResultDirections(participant.participantId)
    }

    override fun getOverlayView(context: Context, participant: Participant): View {
        // The view is inflated with no parent and left unattached, so the caller decides where the
        // returned root goes.
        val binding = OverlaySelfieBinding.inflate(LayoutInflater.from(context), null, false)
        // A participant with no race passes an empty string as the race-name format argument, not
        // null.
        binding.text.text = context.getString(
            R.string.dynamic_overlay_title,
            participant.getFullName(),
            participant.race?.name.orEmpty()
        )
        binding.distance.text = participant.getDistanceText(context)
        // Unlike the juichmoment overlay, no 00:00:00 fallback is applied here, so a null
        // formatted time reaches the TextView as it is.
        binding.time.text = Participant.formatTotalTime(participant)
        return binding.root
    }
}
