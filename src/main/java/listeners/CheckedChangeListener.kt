/*
 * Acts as a Kotlin lambda whose behaviour id selects. The only handled id passes the switch state
 * to the holder's onChecked, and the return value is always Unit.
 */
package listeners

import nu.veldezo.event_core.data.model.RaceState
import ui.event.filter.SwitchItemHolder

/**
 * Checked-change callback of the filter switches (button, isChecked); [id] selects what it does
 * with [target]. Id 2 is the race state switch: on filters for finished races only, off clears
 * the state filter.
 */
class CheckedChangeListener(val id: Int, val target: Any?) : (Any?, Any?) -> Any? {

    override fun invoke(button: Any?, isChecked: Any?): Any? {
        when (id) {
            // The comparison with true also treats a null state as off, so null clears the filter.
            2 -> (target as SwitchItemHolder).onChecked.invoke(
                if (isChecked == true) listOf(RaceState.AFTER) else null
            )
            else -> throw IllegalArgumentException("No checked-change callback with id $id")
        }
        return Unit
    }
}
