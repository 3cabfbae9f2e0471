/*
 * LiveData observer for the tracking map fragment whose type, fixed at construction, picks one of
 * three reactions to a new value. Type 0 takes a Race, clears the view model's markers and marker
 * cache, and redraws the race's timelines and points as map overlays. Type 1 takes a participant
 * id, animates the camera to that participant's marker when one exists, and hands a lambda to the
 * view pager. Any other type takes a String and sets it as the title of the race_select
 * bottom-navigation item. Null values are ignored in every branch.
 */
package app.tracking2;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.binding.MainScreenBinding;
import nu.veldezo.event_core.databinding.FragmentTrackingMapBinding;

import runtime.Checks;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mylaps.eventapp.ljubljanamarathon.R;

import com.google.android.gms.maps.GoogleMap;

import app.map.MapOverlays;

import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import nu.veldezo.event_core.feature.tracking.TrackingViewModel;

import app.participant.ParticipantLambda;

import kotlin.reflect.KProperty;

public final class TrackingMapObserver implements Observer {
    public final int type;
    public final TrackingMapFragment fragment;

    /**
     * The type selects the branch in onChanged: 0 expects a Race, 1 a participant id and any other
     * value a title string; one instance never switches branches.
     */
    public TrackingMapObserver(TrackingMapFragment trackingMapFragment, int i) {
        this.type = i;
        this.fragment = trackingMapFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        TrackingMapFragment trackingMapFragment = this.fragment;
        switch (i) {
            case 0:
                // A race was selected: reset the markers and redraw the map overlays
                Race race = (Race) obj;
                if (obj != null) {
                    KProperty[] classArrayArr = TrackingMapFragment.delegatedProperties;
                    TrackingViewModel viewModel = trackingMapFragment.getViewModel();
                    // Both marker stores are emptied before the new race's overlays are drawn.
                    viewModel.markerManager.clearMarkers();
                    viewModel.markerCache.clear();
                    Context requireContext = trackingMapFragment.requireContext();
                    Checks.checkNotNullExpressionValue("requireContext(...)", requireContext);
                    // The map, the race's timelines and points, and the binding container go to
                    // MapOverlays together with a TrackingMapValueSupplier for this fragment.
                    MapOverlays.drawOverlays(requireContext, trackingMapFragment.googleMap, race.timelines, race.getPoints(), trackingMapFragment.getBinding().container, false, new TrackingMapValueSupplier(trackingMapFragment, 1), 976);
                    return;
                }
                return;
            case 1:
                // A participant was selected: move the camera to its marker
                if (obj != null) {
                    long longValue = ((Number) obj).longValue();
                    KProperty[] classArrayArr2 = TrackingMapFragment.delegatedProperties;
                    // The marker is looked up by participant id. If no marker exists, it has no
                    // position, or googleMap is null, the camera does not move.
                    Marker marker = (Marker) trackingMapFragment.getViewModel().markerManager.markers.get(longValue);
                    LatLng position = marker != null ? marker.getPosition() : null;
                    if (position != null) {
                        GoogleMap googleMapWrapper = trackingMapFragment.googleMap;
                        if (googleMapWrapper != null) {
                            googleMapWrapper.animateCamera(androidx.profileinstaller.d_2.p(position));
                        }
                    }
                    // The pager step runs whether or not the camera moved, and it gets a lambda
                    // holding the fragment and the id.
                    ParticipantLambda participantLambda = new ParticipantLambda(trackingMapFragment, longValue);
                    FragmentTrackingMapBinding binding = trackingMapFragment.getBinding();
                    androidx.camera.core.d_2.V(binding.viewPager, participantLambda);
                    return;
                }
                return;
            default:
                String str = (String) obj;
                if (obj != null) {
                    KProperty[] classArrayArr3 = TrackingMapFragment.delegatedProperties;
                    // The string replaces the title of the race_select menu item in the bottom
                    // navigation.
                    trackingMapFragment.getBinding().bottomNav.getMenu().findItem(R.id.race_select).setTitle(str);
                    return;
                }
                return;
        }
    }
}
