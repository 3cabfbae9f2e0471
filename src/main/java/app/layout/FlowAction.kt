/*
 * A callback run with a Flow helper and its laid-out size, dispatched on kind. Kind 1 collapses
 * the chips the flow references when their combined width exceeds the flow's width. The callback
 * always returns Unit, and an unknown kind throws.
 */
package app.layout

import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import nu.veldezo.event_core.components.SportChip

/**
 * Runs once a Flow helper has been laid out, with its width and height; kind picks the action.
 */
class FlowAction(private val kind: Int) : (View, Int, Int) -> Any? {

    override fun invoke(view: View, width: Int, height: Int): Any? {
        when (kind) {
            // Sport chips: when the chips together are wider than the flow, every chip is
            // collapsed to its icon so they fit on one line.
            1 -> {
                val flow = view as Flow
                // The referenced ids resolve in the flow's parent ConstraintLayout. Ids that find
                // no view, or a view that is not a SportChip, are dropped by filterIsInstance.
                val layout = flow.parent as ConstraintLayout
                val chips = flow.referencedIds.map { layout.findViewById<View>(it) }.filterIsInstance<SportChip>()
                // Three chips of 120 px in a 300 px flow sum to 360, so all of them collapse;
                // three of 100 px sum to 300 and stay expanded.
                if (chips.sumOf { it.width } > width) {
                    chips.forEach { it.setCollapsed(true) }
                }
            }
            else -> throw IllegalArgumentException("Unknown flow action kind: $kind")
        }
        return Unit
    }
}
