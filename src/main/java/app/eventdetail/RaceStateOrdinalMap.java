/*
 * Maps each RaceState ordinal to a switch case number: BEFORE to 1, DURING to 2, AFTER to 3, any
 * other constant to 0.
 */
package app.eventdetail;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateOrdinalMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] is = new int[RaceState.values().length];
        try {
            // A missing constant raises NoSuchFieldError, which is caught so its entry stays 0 and
            // the others are still filled.
            is[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RaceState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RaceState.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = is;
    }
}
