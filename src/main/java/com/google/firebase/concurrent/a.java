/*
 * Creates named threads for an executor. Each thread comes from the JVM's default factory, and its
 * runnable is wrapped in a MessageTask that receives this factory. Its name carries the prefix and
 * a per-factory running number.
 */
package com.google.firebase.concurrent;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import app.dispatch3.MessageTask;

/**
 * Makes the threads of one of Firebase's executors under a shrunk name: each thread runs its task
 * with priority c and, when d is set, that StrictMode thread policy.
 */
public final class a implements ThreadFactory {
    /**
     * Shared by all instances; it makes non-daemon threads at normal priority, and the default
     * name it gives is replaced in newThread.
     */
    private static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();
    /**
     * Counts from 0 for each factory; the atomic increment gives concurrent newThread calls
     * distinct numbers.
     */
    private final AtomicLong threadCount = new AtomicLong();
    private final String namePrefix;
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a(String namePrefix, int priority, StrictMode.ThreadPolicy policy) {
        this.namePrefix = namePrefix;
        this.c = priority;
        this.d = policy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = DEFAULT.newThread(new MessageTask(this, 14, runnable));
        // Prefix Worker gives "Worker Thread #0", then "#1"; Locale.ROOT keeps the digits ASCII
        // whatever the device locale.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCount.getAndIncrement()));
        return thread;
    }
}
