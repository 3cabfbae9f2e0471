/*
 * Record of an event name, source and parameter list, with a static listener set shared by all
 * batches. Each getter runs under CrashShield: if the class or object is already flagged as
 * crashing it returns null. Any throwable is handed to CrashShield and also yields null, so
 * callers must accept null from every getter.
 */
package app.events2;

import crash.CrashShield;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventBatch {
    /**
     * CopyOnWriteArraySet allows adding and iterating from any thread without locks, and each
     * iteration sees a snapshot.
     */
    public static final CopyOnWriteArraySet listeners;
    public final String name;
    public final String source;
    public final List params;

    static {
        listeners = new CopyOnWriteArraySet<>();
    }

    public EventBatch(String name, List list, String source) {
        this.name = name;
        this.source = source;
        this.params = list;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (CrashShield.isObjectCrashing(EventBatch.class)) {
            return null;
        } else {
            try {
                return listeners;
            } catch (Throwable e) {
                CrashShield.handleThrowable(EventBatch.class, e);
                return null;
            }
        }
    }

    public final ArrayList getParams() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        } else {
            try {
                // Returns a fresh copy, so callers can change it without touching the stored list.
                // A null list throws inside the try and yields null.
                return new ArrayList(this.params);
            } catch (Throwable e) {
                CrashShield.handleThrowable(this, e);
                return null;
            }
        }
    }

    public final String getName() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        } else {
            try {
                return this.name;
            } catch (Throwable e) {
                CrashShield.handleThrowable(this, e);
                return null;
            }
        }
    }
}
