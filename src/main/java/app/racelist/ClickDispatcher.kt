/*
 * Turns a clicked row position into a call on the adapter's date or race callback, picked by the
 * kind set at construction.
 */
package app.racelist

import java.time.LocalDate
import nu.veldezo.event_core.data.model.Race

class ClickDispatcher(private val adapter: RaceAdapter, private val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = adapter.getItem(position) as SelectableItem
        when (kind) {
            // Kind and item type must agree, or the cast throws.
            RaceAdapter.DATE_CALLBACK_KIND -> {
                val date = item.item as LocalDate
                adapter.onDateClick.invoke(date)
            }

            else -> {
                val race = item.item as Race
                adapter.onRaceClick.invoke(race)
            }
        }
    }
}
