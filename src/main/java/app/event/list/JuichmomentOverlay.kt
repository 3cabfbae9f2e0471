/*
 * An overlay entry labelled with the juichmoment string. It picks a navigation target by whether
 * the participant is linked, and renders the participant's first name above a time and distance
 * line.
 */
package app.event.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.navigation.GlobalDirections
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.DynamicOverlayData
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.OverlaySelfieJuichmomentBinding
import androidx.navigation.NavDirections

object JuichmomentOverlay : DynamicOverlayData(R.string.general_juichmoment) {

    override fun getNavDirections(participant: Participant): NavDirections {
        // Linked participants get the directions returned by the call in this branch. Everyone
        // else is sent to the selfie create-profile bottom sheet through an action that carries no
        // arguments.
        return if (participant.isLinkedParticipant) {
            // the value of the directions holder is read but not used
            GlobalDirections.ZERO
            com.google.android.gms.measurement.internal.x_2.f()
        } else {
            GlobalDirections.ZERO
            androidx.navigation.ActionOnlyNavDirections(R.id.action_global_selfieCreateProfileBottomSheetFragment)
        }
    }

    override fun getOverlayView(context: Context, participant: Participant): View {
        val binding = OverlaySelfieJuichmomentBinding.inflate(LayoutInflater.from(context), null, false)
        binding.text.text = participant.firstName
        // A null formatted time is shown as 00:00:00, so for a distance text D the line reads
        // 00:00:00 - D.
        binding.time.text = (Participant.formatTotalTime(participant) ?: "00:00:00") + " - " + participant.getDistanceText(context)
        return binding.root
    }
}
