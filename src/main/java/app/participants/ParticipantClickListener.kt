/*
 * Maps a clicked row position to the adapter's item callback, passing that participant's event; a
 * participant with no event is ignored.
 */
package app.participants

import nu.veldezo.event_core.data.model.Participant

internal class ParticipantClickListener(
    private val adapter: ParticipantAdapter
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        val participant = adapter.currentList[position] as Participant
        participant.event?.let {
            adapter.onItemClick(it)
        }
    }
}
