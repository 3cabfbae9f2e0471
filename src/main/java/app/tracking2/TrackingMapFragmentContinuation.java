/*
 * Holds the resume state for TrackingMapFragment.setUpMap and calls it again when resumed.
 */
package app.tracking2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

public final class TrackingMapFragmentContinuation extends ContinuationImpl {
    public Object result;
    public final TrackingMapFragment fragment;
    public int label;
    public TrackingMapFragment owner;
    public Object savedState;

    public TrackingMapFragmentContinuation(TrackingMapFragment trackingMapFragment, Continuation continuation) {
        super(continuation);
        this.fragment = trackingMapFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call as a resume, so setUpMap can carry on with
        // this same continuation instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return TrackingMapFragment.setUpMap(this.fragment, this);
    }
}
