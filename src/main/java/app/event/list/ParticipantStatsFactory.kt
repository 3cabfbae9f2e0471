/*
 * Offers a named-argument builder for ParticipantStats that forwards its seven values unchanged,
 * moving participant ahead of progress to match the constructor.
 */
package app.event.list

import nu.veldezo.event_core.data.model.Participant
import java.time.ZonedDateTime

/**
 * The alias lets the builder, which shares the class's name, call the constructor instead of
 * itself.
 */
private typealias ParticipantStatsClass = ParticipantStats

/**
 * Builds a ParticipantStats with Kotlin named arguments: progress is the share of the race done,
 * distance the distance covered, raceDistance the race's length, etaInSeconds and eta the time
 * left and the expected finish, elapsedSeconds the moving time since the last passing. Meant for
 * named arguments: the parameter order differs from the constructor's, so the two never clash.
 */
fun ParticipantStats(
    progress: Float,
    participant: Participant,
    distance: Double,
    raceDistance: Double,
    etaInSeconds: Long,
    eta: ZonedDateTime,
    elapsedSeconds: Long,
): ParticipantStats =
    ParticipantStatsClass(participant, progress, distance, raceDistance, etaInSeconds, eta, elapsedSeconds)
