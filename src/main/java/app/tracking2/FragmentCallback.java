/*
 * Routes one end-of-tracking signal into the map fragment. invoke runs the action for kind, and
 * onPassingSent, the PassingCallback entry point, calls that same invoke.
 */
package app.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import tracking.PassingCallback;

/**
 * The map screen's answer to the end of a GPS tracking step; kind picks it. Kind 2 is told that
 * tracking stopped at the finish, so the map stops its location updates. Every other kind (0 and 1
 * after a passing was sent, 3 after a passing check completed) ends the tracking action, so the
 * GPS panel leaves its busy state.
 */
public final class FragmentCallback implements Function0<Unit>, PassingCallback {
    public final int kind;
    public final TrackingMapFragment fragment;

    public FragmentCallback(int kind, TrackingMapFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Only 2 is tested; every other value, including ones not listed, calls finishTracking.
        switch (this.kind) {
            case 2:
                this.fragment.removeLocationUpdates();
                break;
            default:
                this.fragment.getGpsViewModel().finishTracking();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onPassingSent() {
        // Because this delegates to invoke, a kind-2 instance used as a PassingCallback also
        // removes location updates.
        invoke();
    }
}
