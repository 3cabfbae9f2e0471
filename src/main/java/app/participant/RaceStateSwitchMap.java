/*
 * Maps each RaceState ordinal to a case number (BEFORE 1, DURING 2, AFTER 3), leaving 0 for any
 * other constant. Each store is wrapped, so a constant missing at run time leaves its slot at 0
 * instead of failing class loading.
 */
package app.participant;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateSwitchMap
{
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;
    
    static {
        final int[] switchMap = new int[RaceState.values().length];
        try {
            switchMap[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RaceState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RaceState.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = switchMap;
    }
}
