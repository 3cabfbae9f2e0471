/*
 * Maps each RaceState to a fixed case number for switch statements: BEFORE to 1, AFTER to 2,
 * DURING to 3, and any other constant stays 0. Each entry sits in its own try block, so a constant
 * missing at run time leaves its slot at 0 instead of failing the class load.
 */
package app.ui.list;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateSwitchMap2 {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] iArr = new int[RaceState.values().length];
        try {
            iArr[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RaceState.AFTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RaceState.DURING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = iArr;
    }
}
