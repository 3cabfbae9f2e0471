package app.replay

/**
 * How one participant is marked on the replay map: its id and the colour its marker is drawn in.
 */
data class ParticipantPassingMarker(
    val participantId: Long,
    val color: Int,
)
