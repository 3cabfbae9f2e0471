/*
 * Holds one navigation action id as a constant; the class is never instantiated.
 */
package app.profile.directions;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * The navigation action the event profile takes to a participant's tracking screen (the one
 * app.TrackingDirections carries).
 */
public final class ProfileDirections {
    public static final int DEFAULT_ACTION = R.id.action_global_tracking;

    /**
     * Private, so no instances can be made.
     */
    private ProfileDirections() {
    }
}
