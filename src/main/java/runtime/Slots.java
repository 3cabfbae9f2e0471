package runtime;

import kotlinx.coroutines.ThreadContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Holds two parallel arrays of the given capacity, one for values and one for ThreadContextElement
 * entries; every entry starts as null.
 */
public final class Slots {
    public final Object[] values;
    public final ThreadContextElement[] tasks;

    public Slots(CoroutineContext scope, int capacity) {
        this.values = new Object[capacity];
        this.tasks = new ThreadContextElement[capacity];
    }
}
