/*
 * Shared GPS state with all eight GpsState flags cleared, exposed as INSTANCE.
 */
package app.tracking2;

public final class Idle extends GpsState {
    public static final Idle INSTANCE = new Idle(false, false, false, false, false, false, false, false);

    public Idle(boolean z, boolean z1, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        super(z, z1, z2, z3, z4, z5, z6, z7);
    }
}
