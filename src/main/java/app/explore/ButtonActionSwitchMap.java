/*
 * Builds a table once at class load, indexed by ButtonAction ordinal, in which LIVE_TRACKING maps
 * to 1 and every other constant stays 0.
 */
package app.explore;

import nu.veldezo.event_core.data.model.ButtonAction;

public abstract class ButtonActionSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ButtonAction;

    static {
        int[] ordinals = new int[ButtonAction.values().length];
        try {
            // The catch lets class loading finish even if the ButtonAction present at run time
            // lacks LIVE_TRACKING; that slot then simply stays 0.
            ordinals[ButtonAction.LIVE_TRACKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ButtonAction = ordinals;
    }
}
