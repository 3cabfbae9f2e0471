package app.timeline

import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType

/**
 * Click on a row of the updates list, given the row's adapter position. kind says which row and
 * which of the adapter's callbacks it goes to: 0 section header, 1, 2, 5 and 6 sponsors and
 * partners, 8 and 10 the participant of a started or finished update (profile), 9 the started
 * participant's live tracking, anything else the other-content callback.
 */
class TimelineClickHandler(private val adapter: UpdatesAdapter, private val kind: Int) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val item = adapter.currentList.getOrNull(position) ?: return
        when (kind) {
            0 -> (item as? UpdateHeaderType)?.let(adapter.onUpdatesAction)
            1, 2, 5, 6 -> adapter.onSponsorClick()
            8 -> (item as? ListUpdate.ParticipantStarted)?.participant?.profile?.let(adapter.onProfileClick)
            9 -> (item as? ListUpdate.ParticipantStarted)?.participant?.let(adapter.onLiveTrackingClick)
            10 -> (item as? ListUpdate.ParticipantFinished)?.participant?.profile?.let(adapter.onProfileClick)
            else -> adapter.onOtherClick()
        }
    }
}
