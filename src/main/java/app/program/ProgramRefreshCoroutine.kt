/*
 * Calls the race repository's raceIdsSyncWithFlagCoroutine for the current event id, with filters
 * "route,timelines" and isElite true, and discards the unwrapped result.
 */
package app.program

import app.event.DrawableIcons
import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.program.ProgramViewModel

internal suspend fun refreshProgram(host: ProgramViewModel) {
    ViewVisibility.unwrapResource(
        ViewVisibility.runSuspending(
            host.raceRepository.raceIdsSyncWithFlagCoroutine(
                eventId = DrawableIcons.getEventId(),
                filters = "route,timelines",
                isElite = true
            )
        )
    )
}
