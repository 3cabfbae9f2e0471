/*
 * Reloads live passings through LivePassingsSync on the syncer's repository, run by PassingSyncer
 * after a successful passing sync.
 */
package app.livetracking

import app.repository.LivePassingsSync
import app.telemetry.ViewVisibility

class PassingLoader(private val owner: PassingSyncer) {
    suspend fun load() = run {
        val repository = owner.passingRepository
        ViewVisibility.unwrap(ViewVisibility.request(LivePassingsSync(repository, null)))
    }
}
