package app.livetracking

/**
 * Switches GPS off for the participant with [entityId].
 */
class ParticipantsLoader(private val owner: LiveTrackingUseCase, private val entityId: Long) {
    /**
     * Always writes false; this loader never switches GPS on.
     */
    suspend fun load() {
            owner.participantsRepository.setGpsEnabled(entityId, false)
        }
}
