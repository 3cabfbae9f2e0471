/*
 * Accepts transport events and finishes scheduling them on an executor thread, so schedule returns
 * at once and the outcome arrives only through the callback. Here eventStore holds the
 * BackendRegistry, guard the EventStore, clock the SynchronizationGuard and uploader the
 * WorkScheduler.
 */
package transport.backend;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.Scheduler;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DefaultScheduler implements Scheduler {
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final EventStore guard;
    public final SynchronizationGuard clock;
    public final BackendRegistry eventStore;
    public final WorkScheduler uploader;

    /**
     * Parameters come in a different order from the field declarations: the registry is second and
     * the event store fourth.
     */
    public DefaultScheduler(Executor executor, BackendRegistry eventStore, WorkScheduler uploader, EventStore guard, SynchronizationGuard clock) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.uploader = uploader;
        this.guard = guard;
        this.clock = clock;
    }

    /**
     * On the executor: looks up the backend named by the context, lets it decorate the event,
     * stores the event and asks the work scheduler to upload it (attempt 1), all inside the
     * synchronization guard. The callback gets null on success, or the failure.
     */
    @Override
    public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
        executor.execute(() -> {
            try {
                TransportBackend backend = eventStore.get(transportContext.getBackendName());
                // An unknown backend name ends the task here: nothing is persisted, no upload is
                // scheduled and the callback gets an IllegalArgumentException naming the backend.
                if (backend == null) {
                    String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                    LOGGER.warning(message);
                    callback.onSchedule(new IllegalArgumentException(message));
                    return;
                }
                EventInternal decorated = backend.decorate(event);
                // Persist and schedule run as one critical section; if persist throws, the upload
                // is never requested and the exception reaches the catch below.
                clock.runCriticalSection(() -> {
                    guard.persist(transportContext, decorated);
                    uploader.schedule(transportContext, 1);
                    return null;
                });
                callback.onSchedule(null);
            } catch (Exception e) {
                LOGGER.warning("Error scheduling event " + e.getMessage());
                callback.onSchedule(e);
            }
        });
    }
}
