/*
 * Builds an array once, at class load, indexed by TimingLoopType ordinal: START maps to 1, SPLIT
 * to 2 and FINISH to 3, and any other ordinal stays 0.
 */
package app.replay5;

import nu.veldezo.event_core.data.model.TimingLoopType;

// Maps TimingLoopType ordinals to switch case indices.
public abstract class TimingLoopMapping {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$TimingLoopType;

    static {
        int[] mapping = new int[TimingLoopType.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError only for its own slot. The other slots stay set and class loading still
        // completes.
        try {
            mapping[TimingLoopType.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimingLoopType.SPLIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimingLoopType.FINISH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$TimingLoopType = mapping;
    }
}
