package app.participant;

import nu.veldezo.event_core.data.model.RaceState;

// Switch table for RaceState; only DURING is mapped, every other state reads as 0.
public abstract class RaceStateMapping {
    /**
     * Indexed by RaceState ordinal; entries left at 0 read as the fallback case.
     */
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] mapping = new int[RaceState.values().length];
        try {
            // The catch keeps class init from failing if DURING is absent from the enum at
            // runtime.
            mapping[RaceState.DURING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = mapping;
    }
}
