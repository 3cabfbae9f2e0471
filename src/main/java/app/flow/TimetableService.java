/*
 * Builds a table once at class load, indexed by BufferOverflow ordinal: SUSPEND maps to 1,
 * DROP_LATEST to 2, DROP_OLDEST to 3, and any other constant stays 0.
 */
package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class TimetableService {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow;

    static {
        int[] ordinals = new int[BufferOverflow.values().length];
        // Each entry has its own catch, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            ordinals[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = ordinals;
    }
}
