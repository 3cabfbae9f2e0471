/*
 * Handles two buttons on the events map screen, chosen by position. Position 0 pops the back stack
 * of the fragment's NavController. Any other value passes the action from the events map to the
 * event filter fragment, with that NavController, to a.u.
 */
package app.eventfilter;

import android.view.View;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

public final class EventsFilterMapClickListener implements View.OnClickListener {

    public final int position;
    
    public final EventsFilterMapFragment fragment;
    
    public EventsFilterMapClickListener(EventsFilterMapFragment eventsFilterMapFragment, int position) {
        
        this.position = position;
        
        this.fragment = eventsFilterMapFragment;
    
    }
    
    @Override // android.view.View.OnClickListener

    public final void onClick(View view) {
        
        int position = this.position;
        
        EventsFilterMapFragment eventsFilterMapFragment = this.fragment;
        
        // Position is fixed at construction, so each button needs its own listener instance.
        switch (position) {
            
            case 0:
                
                KProperty[] classArr = EventsFilterMapFragment.properties;
                
                eventsFilterMapFragment.getClass();
                
                ((NavController) eventsFilterMapFragment.navigator.getValue()).popBackStack();
                
                break;
                
            default:
                
                KProperty[] classArr2 = EventsFilterMapFragment.properties;
                
                eventsFilterMapFragment.getClass();
                
                android.support.v4.media.session.a.u(R.id.action_eventsFilterMapFragment_to_eventFilterFragment, (NavController) eventsFilterMapFragment.navigator.getValue());
                
                break;
        
        }
    
    }

}
