/*
 * Navigation directions from the role screen to the anonymous name screen, always carrying the
 * argument "isOverlay" set to false. Equality and hashing are based on that one flag.
 */
package app.onboarding;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class OnboardingRoleToAnonymousNameAction implements NavDirections {
    /**
     * The flag is set only by this initializer, so every instance holds false. As a result, any
     * two instances compare equal and share one hash code.
     */
    public final boolean isOverlay = false;

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        // A new bundle is built on every call, so changes a caller makes to it do not carry over
        // to later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOverlay", this.isOverlay);
        return bundle;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return R.id.action_onboardingRoleFragment_to_onboardingAnonymousNameFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnboardingRoleToAnonymousNameAction) && this.isOverlay == ((OnboardingRoleToAnonymousNameAction) obj).isOverlay;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOverlay);
    }

    @Override
    public final String toString() {
        return "ActionOnboardingRoleFragmentToOnboardingAnonymousNameFragment(isOverlay=" + this.isOverlay + ")";
    }
}
