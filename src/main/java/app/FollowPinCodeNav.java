/*
 * Exposes the action's resource ID as a static constant; the private constructor keeps the class
 * from being instantiated.
 */
package app;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * The navigation action that opens the follow pin code screen (see FollowPinCodeDirections).
 */
public final class FollowPinCodeNav {
    public static final int actionId = R.id.action_global_followPinCodeFragment;

    private FollowPinCodeNav() {
    }
}
