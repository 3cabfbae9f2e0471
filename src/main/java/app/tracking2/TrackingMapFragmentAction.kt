/*
 * Callback that stops the fragment's location updates, or for mode 2 shows a dialog asking the
 * user to confirm restarting GPS tracking.
 */
package app.tracking2

import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import app.event.ui.EventAlertDialogBuilder

class TrackingMapFragmentAction(val mode: Int, private val fragment: TrackingMapFragment) : Function0<Unit> {

    override fun invoke() {
        // Every mode except 2 removes location updates, so only mode 2 differs.
        when (mode) {
            0, 1 -> fragment.removeLocationUpdates()
            2 -> showRestartRaceDialog()
            3 -> fragment.removeLocationUpdates()
            else -> fragment.removeLocationUpdates()
        }
    }

    private fun showRestartRaceDialog() {
        val builder = EventAlertDialogBuilder(fragment.requireContext())
        builder.setIcon(R.drawable.ic_reset, null)
        builder.setTitle(R.string.restart_gps_dialog_title)
        builder.setMessage(R.string.restart_gps_dialog_message)
        // Confirming is handled by a dialog listener built with the fragment and mode 5, and the
        // cancel button gets no listener here.
        builder.setPositiveButton(R.string.general_restart, TrackingMapDialogListener(fragment, 5))
        builder.setNegativeButton(R.string.general_cancel)
        builder.show()
    }
}
