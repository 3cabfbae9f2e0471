/*
 * Launched as a coroutine body, it builds a HomeSpaceSyncJob for the fetched home space and runs
 * it inside the coroutine.
 */
package app.chat.sync

import com.garnoro.close.model.transfer.HomeSpace
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that syncs a freshly fetched home space into the local store (see
 * HomeSpaceSyncJob) and then hands it to [callback], when one is set. [continuation] is the
 * caller's completion, which a launched coroutine does not need (always null here).
 */
class HomeSpaceTask(
    private val appUserManager: AppUserManager,
    private val space: HomeSpace,
    private val callback: ((Any?) -> Any?)?,
    @Suppress("unused") private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read into a local so the null check and the lambda capture the same value; a null
        // callback passes null on, so the job gets no callback.
        val onSynced = callback
        HomeSpaceSyncJob(appUserManager, space, if (onSynced != null) { synced -> onSynced(synced) } else null).run()
    }
}
