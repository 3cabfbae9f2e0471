/*
 * Lookup table indexed by RaceState ordinal: DURING gives 1, AFTER gives 2, and every other state
 * stays 0.
 */
package app.profile;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class ProfileRaceStateWhenMappings {

    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        // Sized from the enum's current constants so every ordinal has a slot.
        int[] raceStates = new int[RaceState.values().length];
        // Catching NoSuchFieldError lets the table build even if this constant is absent at run
        // time, leaving its slot at 0.
        try {
            raceStates[RaceState.DURING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            raceStates[RaceState.AFTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = raceStates;
    }
}
