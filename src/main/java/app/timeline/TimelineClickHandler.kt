/*
 * Routes taps on the updates list to the adapter's callbacks. The one-argument invoke accepts
 * either a position or a tapped item. The position path looks the row up in currentList and then
 * branches on kind.
 */
package app.timeline

import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType

/**
 * Click on a row of the updates list, given the row's adapter position. kind says which row and
 * which of the adapter's callbacks it goes to: 0 section header, 3 selfie, 7 featured and 11 general
 * update the item click, 1, 2, 5 and 6 sponsors and
 * partners, 8 and 10 the participant of a started or finished update (profile), 9 the started
 * participant's live tracking, anything else the other-content callback.
 */
class TimelineClickHandler(private val adapter: UpdatesAdapter, private val kind: Int) : (Any?) -> Unit {

    /**
     * The shortcut list (kind 4) hands over the tapped shortcut itself, which goes to the item click
     * (the adapter's first callback); a position goes on to the row's own click.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        // An Int is taken as a position, and any other non-null value goes to onProfileClick
        // unchanged. A null is ignored.
        if (item is Int) invoke(position = item) else if (item != null) (adapter.onProfileClick as (Any) -> Unit)(item)
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(position: Int) {
        // getOrNull returns null for a position outside the current list, for example -1, so the
        // click is dropped.
        val item = adapter.currentList.getOrNull(position) ?: return
        when (kind) {
            // The item click (the fragment's first callback) opens what the row shows, by its type.
            0, 3, 7, 11 -> (adapter.onProfileClick as (Any) -> Unit)(item)
            1, 2, 5, 6 -> adapter.onSponsorClick()
            // The profile's short list takes the participant update itself (UpdatesAdapter.onUpdateClick).
            8, 9, 10 -> if (adapter.onUpdateClick != null) adapter.onUpdateClick?.invoke(item) else when (kind) {
                8 -> (item as? ListUpdate.ParticipantStarted)?.participant?.profile?.let(adapter.onProfileClick)
                9 -> (item as? ListUpdate.ParticipantStarted)?.participant?.let(adapter.onLiveTrackingClick)
                else -> (item as? ListUpdate.ParticipantFinished)?.participant?.profile?.let(adapter.onProfileClick)
            }
            else -> adapter.onOtherClick()
        }
    }
}
