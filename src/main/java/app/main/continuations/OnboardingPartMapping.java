/*
 * Maps OnboardingPart ordinals to switch case numbers: First to 1, Second to 2, and every other
 * constant stays 0.
 */
package app.main.continuations;

import nu.veldezo.event_core.data.model.OnboardingPart;

// Ordinal lookup table for switches over OnboardingPart.
public abstract class OnboardingPartMapping {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$OnboardingPart;

    static {
        int[] mapping = new int[OnboardingPart.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is caught so the table
            // is still built with that entry left at 0.
            mapping[OnboardingPart.First.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnboardingPart.Second.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$OnboardingPart = mapping;
    }
}
