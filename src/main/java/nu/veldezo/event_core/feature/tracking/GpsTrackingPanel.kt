package nu.veldezo.event_core.feature.tracking

import android.view.ViewGroup
import androidx.core.view.children

/**
 * Shows the GPS tracking panel busy while a tracking action runs ([running] true): its controls are
 * disabled and dimmed until the action is done.
 */
fun ViewGroup.applyContent(running: Boolean?) {
    val busy = running == true
    alpha = if (busy) 0.5f else 1f
    children.forEach { child -> child.isEnabled = !busy }
}
