package ranking

import nu.veldezo.event_core.data.model.Participant

/**
 * Lambda implementation that acts as a click listener callback for participants in the RankingAdapter.
 *
 * Invokes the adapter's [RankingAdapter.onParticipantClick] callback when a participant item is clicked at a specific position.
 *
 * @property adapter The [RankingAdapter] managing the participant data.
 */
class ParticipantClickHandler(private val adapter: RankingAdapter) : Function1<Int, Unit> {

    /**
     * Invoked when a participant item is clicked.
     *
     * @param position The adapter position of the participant clicked.
     */
    override fun invoke(position: Int) {
        // Cast the item at the position to Participant and call the adapter's click handler
        adapter.onParticipantClick(adapter.currentList[position] as Participant)
    }
}
