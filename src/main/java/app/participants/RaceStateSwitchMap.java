/*
 * Ordinal-to-case table for RaceState: BEFORE is 1, AFTER 2 and DURING 3, and unlisted states stay
 * 0. This numbering differs from the RaceState table in ParticipantStateSwitchMap, where DURING is
 * 2 and AFTER is 3.
 */
package app.participants;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] raceStates = new int[RaceState.values().length];
        try {
            raceStates[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            raceStates[RaceState.AFTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            raceStates[RaceState.DURING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = raceStates;
    }
}
