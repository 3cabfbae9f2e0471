/*
 * Maps OnboardingPart ordinals to case numbers, None to 1, First to 2 and Second to 3.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.OnboardingPart;

public abstract class OnboardingPartSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$OnboardingPart;

    static {
        // Sized from values(), so any other constant keeps 0; a constant missing at run time is
        // skipped rather than failing class setup.
        int[] map = new int[OnboardingPart.values().length];
        try {
            map[OnboardingPart.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[OnboardingPart.First.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[OnboardingPart.Second.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$OnboardingPart = map;
    }
}
