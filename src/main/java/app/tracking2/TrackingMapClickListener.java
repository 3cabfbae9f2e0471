/*
 * Dispatches clicks on the tracking map screen by kind, with one branch per button, all acting on
 * the fragment passed in. Each branch navigates, toggles view-model state, hands GPS work to e_2.Z
 * with the GPS view model, or opens a confirmation dialog whose button is handled by
 * TrackingMapDialogListener. Kinds 5, 7 and 10 go through requestLocation, handing it a
 * GpsStartAction or a TrackingMapValueSupplier to run. Any kind outside 0 to 11 opens the system
 * location settings.
 */
package app.tracking2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.v1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.Objects;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.event.ui.EventAlertDialogBuilder;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import androidx.navigation.NavController;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import nu.veldezo.event_core.feature.tracking.TrackingViewModel;
import kotlin.reflect.KProperty;
import checks.NullChecks;

public final class TrackingMapClickListener implements View.OnClickListener {
    public final int kind;
    public final TrackingMapFragment fragment;

    public TrackingMapClickListener(TrackingMapFragment trackingMapFragment, int i) {
        this.kind = i;
        this.fragment = trackingMapFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // z stays false except in kind 3, where it holds the current marker flag; kind 5 relies on
        // it still being false.
        boolean z = false;
        int i = this.kind;
        TrackingMapFragment trackingMapFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] properties = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                trackingMapFragment.getNavController().navigateUp();
                return;
            // Kinds 1 and 4 are identical: each logs a following click and passes the favorites
            // action id, together with the nav controller, to a.u.
            case 1:
                KProperty[] properties2 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                SenderWrapper senderWrapper = trackingMapFragment.getViewModel().eventRepository;
                Objects.requireNonNull(senderWrapper);
                senderWrapper.sender.send(new AnalyticsEvent("live_tracking_click_following", new EventParams((Long) null, 3)));
                NavController navController = trackingMapFragment.getNavController();
                android.support.v4.media.session.a.u(R.id.action_tracking_map_to_favoritesFragment, navController);
                return;
            case 2:
                KProperty[] properties3 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                // Clears the selected participant before the device's last known location is
                // fetched.
                trackingMapFragment.getViewModel().selectParticipant(null);
                int status = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                Context requireContext = trackingMapFragment.requireContext();
                NullChecks.checkExpression("requireContext(...)", requireContext);
                TrackingMapObserver2 trackingMapObserver2 = new TrackingMapObserver2(trackingMapFragment, 15);
                // Without available Play services the click only clears the selection. A null last
                // location is dropped, so observer kind 15 receives only real locations.
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(requireContext) == ConnectionResult.SUCCESS) {
                    FusedLocationProviderClient apiClient = LocationServices.getFusedLocationProviderClient(requireContext);
                    apiClient.getLastLocation().addOnSuccessListener(location -> { if (location != null) trackingMapObserver2.invoke(location); });
                    return;
                }
                return;
            case 3:
                KProperty[] properties4 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                TrackingViewModel viewModel = trackingMapFragment.getViewModel();
                SenderWrapper senderWrapper2 = viewModel.eventRepository;
                Objects.requireNonNull(senderWrapper2);
                senderWrapper2.sender.send(new AnalyticsEvent("live_tracking_click_toggle_markers", new EventParams((Long) null, 3)));
                androidx.lifecycle.MutableLiveData markersLiveData = viewModel.isEnabled;
                // A null flag counts as false, so the first toggle turns markers on: null becomes
                // true, and then true becomes false.
                Boolean current = (Boolean) markersLiveData.getValue();
                if (current != null) {
                    z = current.booleanValue();
                }
                markersLiveData.setValue(!z);
                return;
            case 4:
                KProperty[] properties5 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                SenderWrapper senderWrapper3 = trackingMapFragment.getViewModel().eventRepository;
                Objects.requireNonNull(senderWrapper3);
                senderWrapper3.sender.send(new AnalyticsEvent("live_tracking_click_following", new EventParams((Long) null, 3)));
                NavController navController2 = trackingMapFragment.getNavController();
                android.support.v4.media.session.a.u(R.id.action_tracking_map_to_favoritesFragment, navController2);
                return;
            case 5:
                KProperty[] properties6 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                // z is still false here, so this is a first start, not a restart.
                trackingMapFragment.requestLocation(true, new GpsStartAction(trackingMapFragment, z));
                return;
            case 6:
                KProperty[] properties7 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                GpsTrackingViewModel gpsViewModel = trackingMapFragment.getGpsViewModel();
                TrackingMapObserver2 observer = new TrackingMapObserver2(trackingMapFragment, 16);
                // Hands a GpsActionCoroutine with observer kind 16 to e_2.Z, with no permission or
                // location request before it.
                com.bumptech.glide.e_2.Z(v1.N(gpsViewModel), null, null, new GpsActionCoroutine(gpsViewModel, observer, null), 3);
                return;
            case 7:
                KProperty[] properties8 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                // TrackingMapValueSupplier kind 2 hands a GpsStatusCoroutine to e_2.Z when
                // requestLocation runs it.
                trackingMapFragment.requestLocation(true, new TrackingMapValueSupplier(trackingMapFragment, 2));
                return;
            case 8:
                KProperty[] properties9 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                Context requireContext2 = trackingMapFragment.requireContext();
                NullChecks.checkExpression("requireContext(...)", requireContext2);
                EventAlertDialogBuilder eventAlertDialogBuilder = new EventAlertDialogBuilder(requireContext2);
                eventAlertDialogBuilder.setTitle(R.string.stop_gps_dialog_title);
                eventAlertDialogBuilder.setMessage(R.string.stop_gps_dialog_message);
                eventAlertDialogBuilder.setNegativeButton(R.string.general_cancel);
                // Finishing needs confirmation: only the positive button runs
                // TrackingMapDialogListener kind 4, which passes a StopTrackingCoroutine to e_2.Z.
                eventAlertDialogBuilder.setPositiveButton(R.string.general_finish, new TrackingMapDialogListener(trackingMapFragment, 4));
                eventAlertDialogBuilder.show();
                return;
            case 9:
                KProperty[] properties10 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                GpsTrackingViewModel gpsViewModel3 = trackingMapFragment.getGpsViewModel();
                Participant participant = (Participant) gpsViewModel3.participantLiveData.getValue();
                // Does nothing when no participant is loaded.
                if (participant != null) {
                    com.bumptech.glide.e_2.Z(v1.N(gpsViewModel3), null, null, new ParticipantActionCoroutine(gpsViewModel3, participant, null), 3);
                    return;
                }
                return;
            case 10:
                KProperty[] properties11 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                // TrackingMapValueSupplier kind 3 calls onTimingLoopPassed with FragmentCallback
                // kind 0 when requestLocation runs it.
                trackingMapFragment.requestLocation(true, new TrackingMapValueSupplier(trackingMapFragment, 3));
                return;
            case 11:
                KProperty[] properties12 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                GpsTrackingViewModel gpsViewModel4 = trackingMapFragment.getGpsViewModel();
                // GpsControlCoroutine goes to e_2.Z directly, with no location request before it.
                com.bumptech.glide.e_2.Z(v1.N(gpsViewModel4), null, null, new GpsControlCoroutine(gpsViewModel4, null), 3);
                return;
            default:
                KProperty[] properties13 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                trackingMapFragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}
