/*
 * Feeds one motion event into a velocity tracker and reads back the velocity along a single axis,
 * for fling detection.
 */
package app.view.compat;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.core.view.VelocityTrackerCompat;

/**
 * Reads the current velocity along one axis after adding a motion event to the tracker, as
 * androidx.core's DifferentialMotionFlingController does.
 */
public final class FlingVelocityReader {

    /** Adds event to velocityTracker and returns the axis velocity in pixels per second. */
    public float getCurrentVelocity(VelocityTracker velocityTracker, MotionEvent event, int axis) {
        VelocityTrackerCompat.addMovement(velocityTracker, event);
        // The units value 1000 makes the result pixels per second. This must run after addMovement
        // so that the new event is counted.
        VelocityTrackerCompat.computeCurrentVelocity(velocityTracker, 1000);
        return VelocityTrackerCompat.getAxisVelocity(velocityTracker, axis);
    }
}
