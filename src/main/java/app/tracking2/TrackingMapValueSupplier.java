/*
 * Supplies deferred actions for the tracking map by kind. Kind 0 returns a new
 * LocationStateMonitor built on the fragment's context, and every other kind performs an action
 * and returns Unit. TrackingMapClickListener passes kinds 2 and 3 to requestLocation, so within
 * this package they reach the fragment only through that call.
 */
package app.tracking2;

import android.content.Context;

import androidx.lifecycle.v1;

import app.map.LocationStateMonitor;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import kotlin.reflect.KProperty;
import checks.NullChecks;

public final class TrackingMapValueSupplier implements Function0 {
    public final int kind;
    public final TrackingMapFragment fragment;

    public TrackingMapValueSupplier(TrackingMapFragment trackingMapFragment, int i) {
        this.kind = i;
        this.fragment = trackingMapFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        TrackingMapFragment trackingMapFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] properties = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                Context requireContext = trackingMapFragment.requireContext();
                NullChecks.checkExpression("requireContext(...)", requireContext);
                // The only kind that returns a value other than Unit; the monitor wraps the
                // context that requireContext returns at call time.
                return new LocationStateMonitor(requireContext);
            case 1:
                KProperty[] properties2 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                // Passes the currently selected participant id back to selectParticipant, null
                // included.
                trackingMapFragment.getViewModel().selectParticipant((Long) trackingMapFragment.getViewModel().selectedParticipant.getValue());
                return Unit.INSTANCE;
            case 2:
                KProperty[] properties3 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                GpsTrackingViewModel gpsViewModel = trackingMapFragment.getGpsViewModel();
                TrackingMapObserver2 observer = new TrackingMapObserver2(trackingMapFragment, 18);
                // Hands a GpsStatusCoroutine, built with the GPS view model and observer kind 18,
                // to e_2.Z.
                com.bumptech.glide.e_2.Z(v1.N(gpsViewModel), null, null, new GpsStatusCoroutine(gpsViewModel, observer, null), 3);
                return Unit.INSTANCE;
            default:
                KProperty[] properties4 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                // Calls onTimingLoopPassed with FragmentCallback kind 0, where the dialog path in
                // TrackingMapDialogListener uses kind 1.
                trackingMapFragment.getGpsViewModel().onTimingLoopPassed(new FragmentCallback(0, trackingMapFragment));
                return Unit.INSTANCE;
        }
    }
}
