/*
 * Handles map and toolbar events for the tracking map fragment: toolbar menu clicks, the start of
 * user camera moves, taps on marker info windows, and location permission results. Each handler
 * uses the fragment it was built with and acts through its TrackingViewModel, its
 * GpsTrackingViewModel or its NavController. Only the permission-result handler depends on kind.
 * Kind 1 is satisfied by hasLocationPermission(false), while any other kind asks
 * hasLocationPermission(true) and, on refusal, sends the user to a rationale or to the app
 * settings.
 */
package app.tracking2;

import android.content.Context;
import android.view.MenuItem;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.event.ui.EventAlertDialogBuilder;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import androidx.navigation.NavController;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import nu.veldezo.event_core.feature.tracking.TrackingViewModel;
import kotlin.reflect.KProperty;
import checks.NullChecks;
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

public final class TrackingMapCallbacks implements OnInfoWindowClickListener, ActivityResultCallback, OnMenuItemClickListener, OnCameraMoveStartedListener {
    /**
     * Chooses the permission-result branch: 1 takes the first branch and every other value takes
     * the default one. The other handlers ignore it.
     */
    public final int kind;
    public final TrackingMapFragment fragment;

    public TrackingMapCallbacks(TrackingMapFragment trackingMapFragment, int i) {
        this.kind = i;
        this.fragment = trackingMapFragment;
    }

    @Override // widget.MenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        KProperty[] properties = TrackingMapFragment.bindingProperties;
        TrackingMapFragment trackingMapFragment = this.fragment;
        NullChecks.checkParameter("this$0", trackingMapFragment);
        NullChecks.checkParameter("item", menuItem);
        int itemId = menuItem.getItemId();
        // Defaults the race id to -1 when no race is selected, so the destination still receives a
        // value.
        long j = -1;
        if (itemId == R.id.close) {
            trackingMapFragment.getNavController().navigateUp();
        } else if (itemId == R.id.race_select) {
            SenderWrapper senderWrapper = trackingMapFragment.getViewModel().eventRepository;
            Objects.requireNonNull(senderWrapper);
            senderWrapper.sender.send(new AnalyticsEvent("live_tracking_click_select_race", new EventParams((Long) null, 3)));
            NavController navController = trackingMapFragment.getNavController();
            Race race = (Race) trackingMapFragment.getViewModel().selectedRace.getValue();
            if (race != null) {
                j = race.id;
            }
            // The race-list destination is built with the selected race id and passed with the nav
            // controller to e0_2.i.
            kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navController, new ActionTrackingMapToRaceList(j));
        } else if (itemId == R.id.race_detail) {
            SenderWrapper senderWrapper2 = trackingMapFragment.getViewModel().eventRepository;
            Objects.requireNonNull(senderWrapper2);
            senderWrapper2.sender.send(new AnalyticsEvent("live_tracking_click_race_info", new EventParams((Long) null, 3)));
            NavController navController2 = trackingMapFragment.getNavController();
            Race race2 = (Race) trackingMapFragment.getViewModel().selectedRace.getValue();
            if (race2 != null) {
                j = race2.id;
            }
            kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navController2, new ActionTrackingMapToJalnoRex(j));
            return true;
        }
        // Every item is reported as handled, including ids that match none of the branches.
        return true;
    }

    @Override // mapapi.CameraMoveStartedListener
    public final void onCameraMoveStarted(int i) {
        KProperty[] properties = TrackingMapFragment.bindingProperties;
        TrackingMapFragment trackingMapFragment = this.fragment;
        NullChecks.checkParameter("this$0", trackingMapFragment);
        // Reason 1 is the map's gesture reason, so only a drag or pinch by the user clears the
        // participant selection; camera moves started by the app leave it in place.
        if (i == 1) {
            trackingMapFragment.getViewModel().selectParticipant(null);
        }
    }

    @Override // mapapi.InfoWindowClickListener
    public final void onInfoWindowClick(Marker marker) {
        KProperty[] properties = TrackingMapFragment.bindingProperties;
        TrackingMapFragment trackingMapFragment = this.fragment;
        NullChecks.checkParameter("this$0", trackingMapFragment);
        Object tag = marker.getTag();
        if (tag instanceof Participant) {
            // Clears any POI first, so the tap leaves no POI selected alongside the participant,
            // which is selected by its id.
            trackingMapFragment.getViewModel().selectPoi(null);
            trackingMapFragment.getViewModel().selectParticipant(((Participant) tag).participantId);
        } else if (tag instanceof TimingLoop) {
            TrackingViewModel viewModel = trackingMapFragment.getViewModel();
            LatLng position = marker.getPosition();
            NullChecks.checkExpression("getPosition(...)", position);
            Object obj = null;
            // A timing-loop marker is not selected itself. The loop finds the first visible marker
            // whose position equals this one exactly and selects that marker's tag if it is a Poi,
            // otherwise it clears the POI. If no visible marker sits at that exact LatLng, the
            // selection stays as it was.
            Iterator it = viewModel.visibleItems.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (NullChecks.areEqual(((Marker) next).getPosition(), position)) {
                    obj = next;
                    break;
                }
            }
            Marker matchingMarker = (Marker) obj;
            if (matchingMarker != null) {
                TrackingViewModel viewModel2 = trackingMapFragment.getViewModel();
                Object tag2 = matchingMarker.getTag();
                viewModel2.selectPoi(tag2 instanceof Poi ? (Poi) tag2 : null);
            }
        } else if (tag instanceof Poi) {
            trackingMapFragment.getViewModel().selectPoi((Poi) tag);
        }
    }

    @Override // app.util.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        TrackingMapFragment trackingMapFragment = this.fragment;
        switch (i) {
            case 1:
                // The permission map is only null-checked; the decision comes from
                // hasLocationPermission.
                Map map = (Map) obj;
                KProperty[] properties = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                NullChecks.checkParameter("it", map);
                if (trackingMapFragment.hasLocationPermission(false)) {
                    GoogleMap googleMapWrapper = trackingMapFragment.googleMap;
                    if (googleMapWrapper != null) {
                        googleMapWrapper.setMyLocationEnabled(true);
                    }
                    GpsState gpsState = (GpsState) trackingMapFragment.getGpsViewModel().gpsState.getValue();
                    // Location updates restart only when the GPS state says tracking is running; a
                    // null or non-tracking state only turns on the my-location layer.
                    if (gpsState != null && gpsState.isTracking) {
                        trackingMapFragment.startLocationUpdates();
                        return;
                    }
                    return;
                }
                return;
            default:
                Map map2 = (Map) obj;
                KProperty[] properties2 = TrackingMapFragment.bindingProperties;
                NullChecks.checkParameter("this$0", trackingMapFragment);
                NullChecks.checkParameter("it", map2);
                if (trackingMapFragment.hasLocationPermission(true)) {
                    GoogleMap googleMapWrapper2 = trackingMapFragment.googleMap;
                    if (googleMapWrapper2 != null) {
                        googleMapWrapper2.setMyLocationEnabled(true);
                    }
                    GpsState gpsState2 = (GpsState) trackingMapFragment.getGpsViewModel().gpsState.getValue();
                    // A null GPS state ends the handler after the my-location layer is enabled,
                    // without starting anything.
                    if (gpsState2 != null) {
                        if (gpsState2.isTracking) {
                            trackingMapFragment.startLocationUpdates();
                            return;
                        } else {
                            // Permission was just granted but tracking is not running, so the
                            // start flow continues through requestLocation with a GpsStartAction
                            // that is not a restart.
                            trackingMapFragment.requestLocation(false, new GpsStartAction(trackingMapFragment, false));
                            return;
                        }
                    }
                    return;
                } else if (!trackingMapFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") && !trackingMapFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                    Context requireContext = trackingMapFragment.requireContext();
                    NullChecks.checkExpression("requireContext(...)", requireContext);
                    EventAlertDialogBuilder eventAlertDialogBuilder = new EventAlertDialogBuilder(requireContext);
                    eventAlertDialogBuilder.setIcon(R.drawable.ic_signal, null);
                    eventAlertDialogBuilder.setTitle(R.string.gps_tracking_permission_rationale_title);
                    eventAlertDialogBuilder.setMessage(R.string.gps_tracking_permission_rationale_message);
                    eventAlertDialogBuilder.setPositiveButton(R.string.gps_tracking_permission_rationale_grant, new TrackingMapDialogListener(trackingMapFragment, 0));
                    eventAlertDialogBuilder.setNegativeButton(R.string.general_cancel);
                    eventAlertDialogBuilder.show();
                    return;
                } else {
                    trackingMapFragment.showPermissionRationale();
                    return;
                }
        }
    }
}
