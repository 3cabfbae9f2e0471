/*
 * Holds the mutable state of one fling gesture: three pointer ids that start at -1, the current
 * velocity and VelocityTracker, a two-slot velocity range that starts as {Integer.MAX_VALUE, 0},
 * and two threshold and reader helpers. The context and host wrapper come from the constructor,
 * and callers read and write the public fields directly.
 */
package app.view.compat;

import android.content.Context;
import android.view.VelocityTracker;

public final class FlingState {
    public final FlingVelocityReader endEdgeEffect;
    public final Context context;
    public final int[] flingVelocityRange;
    public final MultiTypeWrapper host;
    public int activePointerId;
    public int secondaryPointerId;
    public int tertiaryPointerId;
    public float velocity;
    public VelocityTracker velocityTracker;
    public final FlingVelocityThresholds startEdgeEffect;

    public FlingState(final Context context, final MultiTypeWrapper host) {
        final int n = 16;
        this.startEdgeEffect = new FlingVelocityThresholds();
        final int n2 = 17;
        this.endEdgeEffect = new FlingVelocityReader();
        this.activePointerId = -1;
        this.secondaryPointerId = -1;
        this.tertiaryPointerId = -1;
        this.flingVelocityRange = new int[] { Integer.MAX_VALUE, 0 };
        this.context = context;
        this.host = host;
    }
}
