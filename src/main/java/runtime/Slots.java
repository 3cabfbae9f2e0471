package runtime;

import dispatch.Slot;
import execution.Scope;

/**
 * Parallel arrays of the same capacity; slot k in values pairs with slot k in tasks.
 */
public final class Slots {
    public final Object[] values;
    public final Slot[] tasks;

    public Slots(Scope scope, int capacity) {
        this.values = new Object[capacity];
        this.tasks = new Slot[capacity];
    }
}
