/*
 * Creates a new action object on each call; the event id, including -1, is passed on to
 * ActionOnboardingNameToTimeline unchanged.
 */
package onboarding;

import androidx.navigation.NavDirections;

/**
 * Navigation actions of the anonymous name screen.
 */
public final class OnboardingNameFragmentDirections {
    private OnboardingNameFragmentDirections() {
    }

    /** Finishing onboarding opens the timeline on the given event (-1 for none). */
    public static NavDirections toOnboardingSuccess(long event) {
        return new ActionOnboardingNameToTimeline(event);
    }
}
