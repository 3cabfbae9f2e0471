/*
 * Exposes the navigation action from the events overview to the event search as a ready
 * NavDirections. The class cannot be instantiated and only supplies the factory.
 */
package nu.veldezo.event_core.feature.events_overview;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions that leave the events overview.
 */
public final class MireRiaFragmentDirections {

    private MireRiaFragmentDirections() {
    }

    /** Opens the event search; it takes no arguments. */
    public static NavDirections actionMireRiaFragmentToSearchEventsFragment() {
        // ActionOnlyNavDirections carries just the action id, with an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_mireRiaFragment_to_searchEventsFragment);
    }
}
