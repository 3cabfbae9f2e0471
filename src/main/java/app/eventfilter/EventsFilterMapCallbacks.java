/*
 * Handles two events from the events map fragment: a marker tap and an activity result. A tap on a
 * marker tagged with an Event redraws the previously selected marker as unselected and draws this
 * one as selected. It then moves the camera to the marker and passes
 * EventDetailBottomSheetDirections for the event's id, with the NavController, to e0_2.i. The
 * activity result turns on the map's my-location layer once LocationAccess reports access granted.
 */
package app.eventfilter;

import android.content.Context;

import com.google.android.gms.maps.model.Marker;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

import app.EventDetailBottomSheetDirections;
import app.ZeroConstants;

import com.google.android.gms.maps.GoogleMap;
import maps.MarkerClickListener;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import locationaccess.LocationAccess;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment;

import kotlin.Pair;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

public final class EventsFilterMapCallbacks implements ActivityResultCallback, MarkerClickListener {
    
    public final EventsFilterMapFragment fragment;
    
    public EventsFilterMapCallbacks(EventsFilterMapFragment eventsFilterMapFragment) {
        
        this.fragment = eventsFilterMapFragment;
    
    }
    
    @Override

    public final void onMarkerClick(Marker marker) {
        
        KProperty[] classArr = EventsFilterMapFragment.properties;
        
        EventsFilterMapFragment eventsFilterMapFragment = this.fragment;
        
        eventsFilterMapFragment.getClass();
        
        Object tag = marker.getTag();
        
        // Markers without an Event tag are ignored entirely.
        if (tag instanceof Event) {
            
            Event event = (Event) tag;
            Pair gpsStatusPair = eventsFilterMapFragment.selectedMarker;
            // selectedMarker pairs a marker with its event, so the old marker is redrawn with
            // false before the new one is drawn with true.
            if (gpsStatusPair != null) {
                eventsFilterMapFragment.addEventMarker((Marker) gpsStatusPair.getFirst(), (Event) gpsStatusPair.getSecond(), false);
            }
            eventsFilterMapFragment.addEventMarker(marker, event, true);
            GoogleMap googleMapWrapper = eventsFilterMapFragment.map;
            // When map is null the camera move is skipped, but navigation still happens.
            if (googleMapWrapper != null) {
                googleMapWrapper.animateCamera(androidx.profileinstaller.d_2.p(marker.getPosition()));
            }
            NavController navController = (NavController) eventsFilterMapFragment.navigator.getValue();
            int value = ZeroConstants.VALUE;
            e0_2.i(navController, new EventDetailBottomSheetDirections(event.id));
        }
    }
    
    @Override

    public final void onActivityResult(Object obj) {
        
        KProperty[] classArr = EventsFilterMapFragment.properties;
        
        EventsFilterMapFragment eventsFilterMapFragment = this.fragment;
        
        eventsFilterMapFragment.getClass();
        
        // The result is only null-checked; the grant state is read again through
        // LocationAccess.isGranted.
        Map map = (Map) obj;
        
        map.getClass();
        
        int value = LocationAccess.VALUE;
        
        Context context = eventsFilterMapFragment.requireContext();
        
        if (LocationAccess.isGranted(context, false)) {
            
            GoogleMap googleMapWrapper = eventsFilterMapFragment.map;
            // GoogleMap.setMyLocationEnabled throws SecurityException without location permission,
            // so it is only called when access is granted and the map exists.
            if (LocationAccess.isGranted(eventsFilterMapFragment.requireContext(), false) && googleMapWrapper != null) {
                googleMapWrapper.setMyLocationEnabled(true);
            }
        }
    }
}
