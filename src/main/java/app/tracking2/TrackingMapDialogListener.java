/*
 * Handles button taps from the tracking map's dialogs, choosing the action by kind. Kinds 0 and 3
 * open system settings screens, and kind 1 requests fine and coarse location permission. Kind 2
 * records a time two hours ahead, then either opens the location settings or reports a passed
 * timing loop. Kind 4 passes a stop-tracking coroutine to e_2.Z, and any other kind logs a restart
 * and runs a restarting GpsStartAction through requestLocation. The which-button argument is never
 * read, so each listener must be attached only to the button it serves.
 */
package app.tracking2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.v1;

import java.time.ZonedDateTime;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.map.LocationStateMonitor;
import app.preferences.AppPreferences;
import app.preferences.TimePreferenceWriter;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import storage.PreferenceEditor;
import kotlin.reflect.KProperty;
import checks.NullChecks;
import shareresult.ShareResultMapper;

public final class TrackingMapDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TrackingMapFragment fragment;

    public TrackingMapDialogListener(TrackingMapFragment trackingMapFragment, int i) {
        this.kind = i;
        this.fragment = trackingMapFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        TrackingMapFragment trackingMapFragment = this.fragment;
        switch (i2) {
            case 0:
                KProperty[] properties = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI points the app-details screen at this app, where the user can
                // grant location permission.
                intent.setData(Uri.fromParts("package", trackingMapFragment.requireContext().getPackageName(), null));
                trackingMapFragment.startActivity(intent);
                return;
            case 1:
                KProperty[] properties2 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                // If fine location is already granted the tap does nothing; otherwise fine and
                // coarse permission are requested together.
                if (trackingMapFragment.hasLocationPermission(true)) {
                    return;
                }
                trackingMapFragment.fineLocationPermissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                return;
            case 2:
                KProperty[] properties3 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                SharedPreferences sharedPreferences = AppPreferences.defaultPreferences;
                // Stores a time 120 minutes from now in the current zone; a tap at 10:00 writes
                // 12:00.
                ZonedDateTime plusMinutes = ZonedDateTime.now().plusMinutes(120L);
                NullChecks.checkParameter("value", plusMinutes);
                SharedPreferences sharedPreferences2 = AppPreferences.defaultPreferences;
                if (sharedPreferences2 == null) {
                    // throwUninitialized is expected to throw, and the throw null after it keeps
                    // the branch from going on with null preferences in either case.
                    NullChecks.throwUninitialized("defaultPreferences");
                    throw null;
                }
                PreferenceEditor.edit(sharedPreferences2, false, new TimePreferenceWriter(plusMinutes, 1));
                LocationStateMonitor locationStateMonitor = (LocationStateMonitor) trackingMapFragment.locationStateMonitor.getValue();
                Context requireContext = trackingMapFragment.requireContext();
                NullChecks.checkExpression("requireContext(...)", requireContext);
                // The timing-loop callback runs only when GPS is on; with GPS off the user is sent
                // to the location settings and no timing loop is reported from this tap.
                if (!locationStateMonitor.isGpsEnabled(requireContext)) {
                    trackingMapFragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    return;
                } else {
                    trackingMapFragment.getGpsViewModel().onTimingLoopPassed(new FragmentCallback(1, trackingMapFragment));
                    return;
                }
            case 3:
                KProperty[] properties4 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                trackingMapFragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 4:
                KProperty[] properties5 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                GpsTrackingViewModel gpsViewModel = trackingMapFragment.getGpsViewModel();
                ShareResultMapper shareResultMapper = new ShareResultMapper(13);
                // StopTrackingCoroutine receives the GPS view model and a ShareResultMapper built
                // with 13, and is passed to e_2.Z.
                com.bumptech.glide.e_2.Z(v1.N(gpsViewModel), null, null, new StopTrackingCoroutine(gpsViewModel, shareResultMapper, null), 3);
                return;
            default:
                KProperty[] properties6 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                SenderWrapper senderWrapper = trackingMapFragment.analytics;
                if (senderWrapper == null) {
                    NullChecks.throwUninitialized("analytics");
                    throw null;
                }
                senderWrapper.sender.send(new AnalyticsEvent("live_tracking_click_gps_restart", new EventParams((Long) null, 3)));
                // Passes true to GpsStartAction, the only place in this package that does so.
                trackingMapFragment.requestLocation(true, new GpsStartAction(trackingMapFragment, true));
                return;
        }
    }
}
