/*
 * Creates threads through a delegate factory, wrapping each task first and naming each thread
 * "glide-<name>-thread-<n>", where n counts up from 0 per factory.
 */
package app.concurrent;

import androidx.camera.core.impl.utils.executor.g_2;

import errors.DefaultErrorHandler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final ThreadFactory delegate;
    public final boolean daemon;
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ErrorHandler errorHandler;

    public NamedThreadFactory(ThreadFactory threadFactory, String name, boolean daemon) {
        // The handler is always the shared fallback, since the constructor takes none.
        DefaultErrorHandler errorHandler = ErrorHandler.fallback;
        this.delegate = threadFactory;
        this.name = name;
        this.errorHandler = errorHandler;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The task is wrapped before the delegate sees it, so the delegate's thread runs the
        // wrapper.
        Runnable runnable2 = new g_2(this, 13, runnable);
        final Thread thread = this.delegate.newThread(runnable2);
        // getAndIncrement keeps numbers unique across concurrent callers; e.g. the name "disk"
        // gives glide-disk-thread-0, then glide-disk-thread-1.
        thread.setName("glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
