/*
 * Wraps NavController.navigate for generated NavDirections. navigate calls it unconditionally,
 * while safeNavigate first looks up the directions' action id on the current destination and skips
 * the call when no such action exists.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

/**
 * Navigation by generated directions, plainly or only when the current destination has the
 * directions' action.
 */
public final class AnswerOption {
    private AnswerOption() {
    }

    public static void navigate(NavController navController, NavDirections directions) {
        navController.navigate(directions);
    }

    /**
     * Navigates only when the current destination knows the action, so a second tap that arrives
     * after the screen has already changed is ignored.
     */
    public static void safeNavigate(NavController navController, NavDirections directions) {
        NavDestination current = navController.getCurrentDestination();
        // With no current destination, nothing is navigated either.
        if (current != null && current.getAction(directions.getActionId()) != null) {
            navController.navigate(directions);
        }
    }
}
