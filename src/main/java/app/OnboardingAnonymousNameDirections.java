/*
 * Describes the global navigation to the onboarding anonymous-name screen. isOverlay is always
 * true because the only constructor takes no arguments. The flag still goes into the bundle and
 * into equals, hashCode and toString, so any two instances are equal.
 */
package app;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class OnboardingAnonymousNameDirections implements NavDirections {

    public final boolean isOverlay;

    public OnboardingAnonymousNameDirections() {
        this.isOverlay = true;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_onboardingAnonymousNameFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOverlay", this.isOverlay);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnboardingAnonymousNameDirections) && this.isOverlay == ((OnboardingAnonymousNameDirections) obj).isOverlay;
    }

    @Override
    public int hashCode() {
        // Boxing gives Boolean.TRUE, so every instance hashes to 1231.
        return Boolean.valueOf(this.isOverlay).hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionGlobalOnboardingAnonymousNameFragment(isOverlay=");
        sb.append(this.isOverlay);
        sb.append(")");
        return sb.toString();
    }
}
