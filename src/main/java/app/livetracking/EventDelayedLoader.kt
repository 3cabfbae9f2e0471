/*
 * Fetches one event by id through the resolver's event repository, for the three-second timed load
 * in StartupStateResolver.
 */
package app.livetracking

import app.repository.loadEvent
import app.telemetry.ViewVisibility

class EventDelayedLoader(
            private val owner: StartupStateResolver,
            private val entityId: Long,
        ) {
            suspend fun load() = run {
                val repository = owner.eventRepository
                ViewVisibility.request(repository.loadEvent(entityId))
            }
        }
