/*
 * Builds a ParticipantDetailBeforeBinding from an inflated view tree by finding each required
 * child id recursively. A missing id fails at once with a NullPointerException that names the id's
 * resource. The binding keeps only the root, the two day labels, the map button and timeLeft. The
 * other ids are looked up only to check that they exist.
 */
package app.ui.participant

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.ParticipantDetailBeforeBinding

object ParticipantDetailBindingFunction : (View) -> ParticipantDetailBeforeBinding {
    override fun invoke(rootView: View): ParticipantDetailBeforeBinding {
        // The cast to the erased T is unchecked, so a view of the wrong class is not caught here.
        // It fails with ClassCastException where the result is assigned to a typed variable.
        fun <T : View> find(idRes: Int): T {
            return MediaUtils.findViewByIdRecursive(idRes, rootView) as? T
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(idRes)}")
        }

        val daysLeft: TextView = find(R.id.daysLeft)
        val daysUnit: TextView = find(R.id.daysUnit)
        // These results are discarded; the lookups only enforce that the views are present.
        find<TextView>(R.id.distanceAmount)
        find<TextView>(R.id.distanceDescription)
        find<View>(R.id.dividerDistancePace)
        find<View>(R.id.dividerPaceFinish)
        find<View>(R.id.dividerTimeLeft)
        find<TextView>(R.id.finish)
        find<TextView>(R.id.finishDescription)
        find<TextView>(R.id.notStartedText)
        find<TextView>(R.id.pace)
        find<TextView>(R.id.paceDescription)
        val button = find<EventButton>(R.id.showOnMapButton)
        val timeLeft = find<TextView>(R.id.timeLeft)
        // The root must itself be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return ParticipantDetailBeforeBinding(rootView as ConstraintLayout, daysLeft, daysUnit, button, timeLeft)
    }
}
