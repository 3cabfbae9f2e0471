package app.sports.ui

import nu.veldezo.event_core.data.model.Event
import ui.showall.ShowAllItem

/**
 * Forwards a view-holder click at a position to the matching [EventsAdapter] callback,
 * chosen by [kind]: 0 for [EventsAdapter.onFavoriteClick], 1 for [EventsAdapter.onEventClick],
 * anything else for [EventsAdapter.onShowAllClick].
 */
class ClickDispatcher(val adapter: EventsAdapter, val kind: Int) : (Int) -> Unit {

    /**
     * The dispatcher holds only the adapter and a kind, so each click reads the adapter's current
     * item at that position rather than one fixed when the holder was built.
     */
    override fun invoke(position: Int) {
        when (kind) {
            // The item is cast to the type this kind expects, so a mismatched item throws
            // ClassCastException.
            0 -> adapter.onFavoriteClick(adapter.getItem(position) as Event)
            1 -> adapter.onEventClick(adapter.getItem(position) as Event)
            else -> adapter.onShowAllClick?.invoke(adapter.getItem(position) as ShowAllItem)
        }
    }
}
