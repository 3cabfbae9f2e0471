/*
 * Computes fling velocity bounds for a device, axis and input source into an array the caller
 * supplies, so one array can be reused across events.
 */
package app.view.compat;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;

/**
 * Finds the fling velocity limits for the device, axis and source of a motion event, as
 * androidx.core's DifferentialMotionFlingController does.
 */
public final class FlingVelocityThresholds {

    /** Writes the minimum fling velocity to range[0] and the maximum to range[1]. */
    public void calculateFlingVelocityThresholds(Context context, int[] range, MotionEvent event, int axis) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Both bounds depend on the event's device id and source as well as the axis, so different
        // input devices can get different limits. range needs at least two slots, or an
        // ArrayIndexOutOfBoundsException is thrown.
        range[0] = ViewConfigurationCompat.getScaledMinimumFlingVelocity(context, viewConfiguration, event.getDeviceId(), axis, event.getSource());
        range[1] = ViewConfigurationCompat.getScaledMaximumFlingVelocity(context, viewConfiguration, event.getDeviceId(), axis, event.getSource());
    }
}
