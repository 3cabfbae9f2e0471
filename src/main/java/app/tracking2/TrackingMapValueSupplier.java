package app.tracking2;

import android.content.Context;

import androidx.lifecycle.v1;

import app.map.LocationStateMonitor;
import functions.NoArgFunction;
import lang.UnitValue;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import reflection.DelegatedProperty;
import runtime.NullChecks;

/**
 * Lazily called suppliers; kind 0 builds the location monitor, the others run an action and return
 * Unit.
 */
public final class TrackingMapValueSupplier implements NoArgFunction {
    public final int kind;
    public final TrackingMapFragment fragment;

    public TrackingMapValueSupplier(TrackingMapFragment trackingMapFragment, int i) {
        this.kind = i;
        this.fragment = trackingMapFragment;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        int i = this.kind;
        TrackingMapFragment trackingMapFragment = this.fragment;
        switch (i) {
            case 0:
                DelegatedProperty[] properties = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                Context requireContext = trackingMapFragment.requireContext();
                NullChecks.checkExpression("requireContext(...)", requireContext);
                return new LocationStateMonitor(requireContext);
            case 1:
                DelegatedProperty[] properties2 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                // Selecting the current value again applies the existing selection once more; null
                // clears it.
                trackingMapFragment.getViewModel().selectParticipant((Long) trackingMapFragment.getViewModel().selectedParticipant.d());
                return UnitValue.INSTANCE;
            case 2:
                DelegatedProperty[] properties3 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                GpsTrackingViewModel gpsViewModel = trackingMapFragment.getGpsViewModel();
                TrackingMapObserver2 observer = new TrackingMapObserver2(trackingMapFragment, 18);
                com.bumptech.glide.e_2.Z(v1.N(gpsViewModel), null, null, new GpsStatusCoroutine(gpsViewModel, observer, null), 3);
                return UnitValue.INSTANCE;
            default:
                DelegatedProperty[] properties4 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                // Kind 3 is the location step before the timing loop check, with fragment callback
                // 0.
                trackingMapFragment.getGpsViewModel().onTimingLoopPassed(new FragmentCallback(0, trackingMapFragment));
                return UnitValue.INSTANCE;
        }
    }
}
