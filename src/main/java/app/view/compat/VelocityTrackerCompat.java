/*
 * Static pass-throughs to VelocityTracker that forward their arguments unchanged: the velocity on
 * an axis, the velocity on an axis for one pointer id, and whether an axis is supported.
 */
package app.view.compat;

import android.view.VelocityTracker;

public abstract class VelocityTrackerCompat
{
    public static float getAxisVelocity(final VelocityTracker velocityTracker, final int n) {
        return velocityTracker.getAxisVelocity(n);
    }
    
    public static float getAxisVelocityById(final VelocityTracker velocityTracker, final int n, final int n2) {
        return velocityTracker.getAxisVelocity(n, n2);
    }
    
    public static boolean isAxisSupported(final VelocityTracker velocityTracker, final int n) {
        return velocityTracker.isAxisSupported(n);
    }
}
