package transport.backend;

import backends.ChatMessageSortKey;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import runtime.SchedulerRuntime;

import scheduling.ChatMessageBodyKey;

import storage.SchedulerStore;

import sync.SyncGuard;

/**
 * Holds the five dependencies given at construction, all final. The logger is named after
 * SchedulerRuntime, not this class.
 */
public final class DefaultScheduler implements Scheduler {
    public static final Logger LOGGER = Logger.getLogger(SchedulerRuntime.class.getName());
    public final Executor executor;
    public final SchedulerStore guard;
    public final SyncGuard clock;
    public final ChatMessageSortKey eventStore;
    public final ChatMessageBodyKey uploader;

    public DefaultScheduler(Executor executor, ChatMessageSortKey eventStore, ChatMessageBodyKey uploader, SchedulerStore guard, SyncGuard clock) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.uploader = uploader;
        this.guard = guard;
        this.clock = clock;
    }
}
