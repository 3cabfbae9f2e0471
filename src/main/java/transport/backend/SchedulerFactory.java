/*
 * Builds one of two scheduling objects from four providers, chosen by kind: 0 gives a
 * JobInfoScheduler, and any other value gives whatever WorkInitializer_Factory.newInstance
 * returns. Each get call asks the providers again, so the result depends on what the providers
 * hand out at that moment.
 */
package transport.backend;

import android.content.Context;

import dagger.internal.Provider;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SchedulerFactory implements com.google.android.datatransport.runtime.dagger.internal.Factory {
    // selects which object get() builds
    public final int kind;
    public final Provider eventStoreProvider;
    public final Provider executorProvider;
    public final Provider guardProvider;
    public final Provider uploaderProvider;

    /**
     * Parameter order differs from field order, and the last argument is kind.
     */
    public SchedulerFactory(Provider executorProvider, Provider eventStoreProvider, Provider uploaderProvider, Provider guardProvider, int kind) {
        this.kind = kind;
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.uploaderProvider = uploaderProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    // For kind 0 the providers serve other types: the executor provider must yield
                    // a Context and the uploader provider a SchedulerConfig, or the cast throws
                    // ClassCastException.
                    Context context = (Context) this.executorProvider.get();
                    EventStore store = (EventStore) this.eventStoreProvider.get();
                    SchedulerConfig config = (SchedulerConfig) this.uploaderProvider.get();
                    // the fourth dependency is fetched but not passed on
                    this.guardProvider.get();
                    return new JobInfoScheduler(context, store, config);
                }
            default:
                {
                    // Reached for every kind but 0, for example 1 or -3; here each provider yields
                    // the type its name suggests.
                    Executor executor = (Executor) this.executorProvider.get();
                    EventStore store = (EventStore) this.eventStoreProvider.get();
                    // messageBodyKey holds the WorkScheduler, which is passed third to
                    // newInstance.
                    WorkScheduler messageBodyKey = (WorkScheduler) this.uploaderProvider.get();
                    SynchronizationGuard guard = (SynchronizationGuard) this.guardProvider.get();
                    return WorkInitializer_Factory.newInstance(executor, store, messageBodyKey, guard);
                }
        }
    }
}
