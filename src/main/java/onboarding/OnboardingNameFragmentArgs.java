/*
 * Typed navigation arguments for the name onboarding screen: whether the screen is shown as an
 * overlay, and an event id. fromBundle makes isOverlay mandatory and reads event with a fallback
 * of -1.
 */
package onboarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.ui.compose.DoubleHashMixer;

public final class OnboardingNameFragmentArgs implements NavArgs {
    public final boolean isOverlay;
    /** The event the finished onboarding opens; -1 when none was given. */
    public final long event;

    /**
     * The one-argument form gives the same result as a bundle with no event key, namely event -1.
     */
    public OnboardingNameFragmentArgs(boolean z) {
        this(z, -1L);
    }

    public OnboardingNameFragmentArgs(boolean z, long event) {
        this.isOverlay = z;
        this.event = event;
    }

    public static final OnboardingNameFragmentArgs fromBundle(Bundle bundle) {
        // isOverlay must be checked explicitly because Bundle.getBoolean would return false for a
        // missing key and hide the omission, whereas event has a defined fallback.
        if (!DoubleHashMixer.hasArgument("bundle", bundle, OnboardingNameFragmentArgs.class, "isOverlay")) {
            throw new IllegalArgumentException("Required argument \"isOverlay\" is missing and does not have an android:defaultValue");
        }
        // For example, a bundle with isOverlay true and no event key yields isOverlay true and
        // event -1.
        return new OnboardingNameFragmentArgs(bundle.getBoolean("isOverlay"), bundle.getLong("event", -1L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingNameFragmentArgs)) {
            return false;
        }
        return this.isOverlay == ((OnboardingNameFragmentArgs) obj).isOverlay;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOverlay);
    }

    @Override
    public final String toString() {
        return "OnboardingAnonymousNameFragmentArgs(isOverlay=" + this.isOverlay + ")";
    }
}
