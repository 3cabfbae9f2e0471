/*
 * Bundles what the scheduler of the transport runtime needs. The registry, store and work
 * scheduler are kept as public fields. The SynchronizationGuard is wrapped in an EventGuard, so
 * store writes go through runGuarded. A shared logger is named after DefaultScheduler.
 */
package scheduling

import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.logging.Logger

/**
 * What scheduling a transport event needs: the registry that finds the event's backend, the store
 * the event is written to, the scheduler of the upload, and the guard the store write runs under.
 */
class EventScheduler(
    @JvmField val backendRegistry: BackendRegistry,
    @JvmField val eventStore: EventStore,
    @JvmField val workScheduler: WorkScheduler,
    synchronizationGuard: SynchronizationGuard
) {
    /**
     * The raw guard is not kept as a property, so callers must go through runGuarded.
     */
    @JvmField
    val guard = EventGuard(synchronizationGuard)

    companion object {
        /** The transport runtime's scheduler log. */
        @JvmField
        val logger: Logger = Logger.getLogger(DefaultScheduler::class.java.name)
    }
}

/** Runs critical sections under the transport runtime's synchronization guard (the database lock). */
class EventGuard(private val guard: SynchronizationGuard) {
    /**
     * Returns whatever the section returns, and any exception it throws propagates.
     */
    fun <T> runGuarded(section: SynchronizationGuard.CriticalSection<T>): T = guard.runCriticalSection(section)
}
