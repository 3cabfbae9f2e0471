/*
 * Receives fragment results for the tracking map and applies them by kind: kind 0 selects a race,
 * kind 1 selects a POI, and any other kind resets the bottom navigation selection. The request key
 * passed as the first argument is never used, so the registration alone decides which kind handles
 * which result. Each call returns Unit.
 */
package app.tracking2;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import kotlin.reflect.KProperty;
import checks.NullChecks;

public final class TrackingMapResultListener implements Function2 {
    public final int kind;
    public final TrackingMapFragment fragment;

    public TrackingMapResultListener(TrackingMapFragment trackingMapFragment, int i) {
        this.kind = i;
        this.fragment = trackingMapFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        TrackingMapFragment trackingMapFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                KProperty[] properties = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                NullChecks.checkParameter("<unused var>", str);
                NullChecks.checkParameter("bundle", bundle);
                // A bundle without the race key yields -1, which is passed to selectRace as it is.
                trackingMapFragment.getViewModel().selectRace(bundle.getLong("key_selected_race", -1L));
                return unit;
            case 1:
                String str2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                KProperty[] properties2 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                NullChecks.checkParameter("<unused var>", str2);
                NullChecks.checkParameter("bundle", bundle2);
                // A bundle without the POI yields null, which clears the POI selection.
                trackingMapFragment.getViewModel().selectPoi((Poi) bundle2.getParcelable("key_selected_poi"));
                return unit;
            default:
                String str3 = (String) obj;
                Bundle bundle3 = (Bundle) obj2;
                KProperty[] properties3 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                NullChecks.checkParameter("<unused var>", str3);
                NullChecks.checkParameter("<unused var>", bundle3);
                // Both arguments are ignored: only the arrival of the result matters, and the
                // bottom navigation is set back to unchecked_default.
                trackingMapFragment.getBinding().bottomNavigationView.setSelectedItemId(R.id.unchecked_default);
                return unit;
        }
    }
}
