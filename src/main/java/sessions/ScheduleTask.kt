/*
 * Runs as a SynchronizationGuard critical section, so the guard decides when execute runs. Only
 * task 4 has any work; any other value throws IllegalArgumentException from inside the section.
 */
package sessions

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import scheduling.EventScheduler

/**
 * A store step of event scheduling, run under the scheduler's guard. Task 4 persists [event] for
 * [context] and schedules an upload attempt for that context.
 */
class ScheduleTask(
    private val task: Int,
    private val scheduler: EventScheduler,
    private val context: TransportContext,
    private val event: EventInternal
) : SynchronizationGuard.CriticalSection<Any?> {

    override fun execute(): Any? {
        when (task) {
            4 -> {
                // The event is stored before the upload is scheduled, so the scheduled attempt for
                // context can find it in the store.
                scheduler.eventStore.persist(context, event)
                scheduler.workScheduler.schedule(context, 1)
            }
            else -> throw IllegalArgumentException("Unknown schedule task $task")
        }
        // CriticalSection has to return a result; this step has none.
        return null
    }
}
