/*
 * Holds the single navigation action out of the feature settings screen; the private constructor
 * keeps the class from being instantiated.
 */
package nu.veldezo.event_core.feature.settings.feature;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Navigation actions leaving the feature settings screen.
 */
public final class SettingsFeaturesFragmentDirections {
    private SettingsFeaturesFragmentDirections() {
    }

    /** Back to the landing page (the events overview), clearing the screens above it. */
    public static NavDirections actionLandingPageFragment() {
        // The action carries no arguments, so ActionOnlyNavDirections is enough.
        return new ActionOnlyNavDirections(R.id.action_landingPageFragment);
    }
}
