/*
 * Maps each wire value of a participant's status to an enum constant paired with the race phase it
 * falls in, so callers can group participants by phase without listing every status.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Where a participant stands in the race; the Json names are the wire values. raceState is the
 * phase of the race that state belongs to: paused and resumed runners are still in the race, and
 * every end state (finished, did not start or finish, disqualified) counts as after.
 */
enum class ParticipantState(val raceState: RaceState) {
    @Json(name = "before") BEFORE(RaceState.BEFORE),
    @Json(name = "during") DURING(RaceState.DURING),
    @Json(name = "paused") PAUSED(RaceState.DURING),
    @Json(name = "resumed") RESUMED(RaceState.DURING),
    @Json(name = "finished") FINISHED(RaceState.AFTER),
    /**
     * The plain after value sits beside the specific end states and maps to the same phase.
     */
    @Json(name = "after") AFTER(RaceState.AFTER),
    @Json(name = "did_not_start") DID_NOT_START(RaceState.AFTER),
    @Json(name = "did_not_finish") DID_NOT_FINISH(RaceState.AFTER),
    @Json(name = "disqualified") DISQUALIFIED(RaceState.AFTER)
}
