/*
 * Builds the navigation request for leaving the role screen; the class only holds static
 * factories, so its constructor is private.
 */
package nu.veldezo.event_core.feature.onboarding.role;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Navigation actions leaving the onboarding role screen.
 */
public final class OnboardingRoleFragmentDirections {
    private OnboardingRoleFragmentDirections() {
    }

    /** After a role is picked: on to creating the profile, which is tagged with that role. */
    public static NavDirections toTagMulti() {
        // The action carries no arguments, so the picked role is not passed through this request.
        return new ActionOnlyNavDirections(R.id.action_onboardingRoleFragment_to_onboardingCreateProfileFragment);
    }
}
