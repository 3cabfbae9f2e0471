/*
 * Static pass-throughs to ViewConfiguration's scaled minimum and maximum fling velocity for a
 * given input device id, axis and source, returning the platform's value unchanged.
 */
package app.view.compat;

import android.view.ViewConfiguration;

public abstract class ViewConfigCompat
{
    public static int getMaximumFlingVelocity(final ViewConfiguration viewConfiguration, final int n, final int n2, final int n3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(n, n2, n3);
    }
    
    public static int getMinimumFlingVelocity(final ViewConfiguration viewConfiguration, final int n, final int n2, final int n3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(n, n2, n3);
    }
}
