/*
 * Routes two kinds of input from the events map screen into its view model, chosen by kind. Kind 0
 * takes search text and either restarts the view model's loadJob or only cancels it. Any other
 * kind takes an EventFilter and hands a new LoadFilteredCoroutine to e_2.Z. Each call returns
 * Unit.
 */
package app.eventfilter;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import androidx.lifecycle.v1;

import app.event.list.EventFilter;

import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel;

public final class EventsFilterMapCallback implements Function1 {
    
    public final int kind;
    
    public final EventsFilterMapViewModel viewModel;
    
    public EventsFilterMapCallback(EventsFilterMapViewModel eventsFilterMapViewModel, int kind) {
        
        this.kind = kind;
        
        this.viewModel = eventsFilterMapViewModel;
    
    }
    
    @Override // functions.ValueCallback

    public final Object invoke(Object obj) {
        
        Unit unit = Unit.INSTANCE;
        
        int kind = this.kind;
        
        EventsFilterMapViewModel eventsFilterMapViewModel = this.viewModel;
        
        // Kind is fixed per instance, so one instance only ever handles one of the two input
        // types, and the cast in each branch fails on the other type.
        switch (kind) {
            
            case 0:
                
                String str = (String) obj;
                
                eventsFilterMapViewModel.getClass();
                
                // Null or empty text restarts the job with a null query. Cancelling the old job
                // first means each new start replaces the job held in loadJob.
                if (str == null || str.length() == 0) {
                    
                    Job cancellableJob = eventsFilterMapViewModel.loadJob;
                    if (cancellableJob != null) {
                        cancellableJob.cancel(null);
                    }
                    eventsFilterMapViewModel.loadJob = com.bumptech.glide.e_2.Z(v1.N(eventsFilterMapViewModel), null, null, new DebouncedFilterCoroutine(eventsFilterMapViewModel, null, null), 3);
                
                } else if (str.length() >= 3) {
                    
                    Job cancellableJob2 = eventsFilterMapViewModel.loadJob;
                    if (cancellableJob2 != null) {
                        cancellableJob2.cancel(null);
                    }
                    eventsFilterMapViewModel.loadJob = com.bumptech.glide.e_2.Z(v1.N(eventsFilterMapViewModel), null, null, new DebouncedFilterCoroutine(eventsFilterMapViewModel, str, null), 3);
                
                } else {
                    
                    Job cancellableJob3 = eventsFilterMapViewModel.loadJob;
                    if (cancellableJob3 != null) {
                        cancellableJob3.cancel(null);
                    }
                
                }
                
                break;
            
                
            default:
                
                EventFilter eventFilter = (EventFilter) obj;
                
                eventsFilterMapViewModel.getClass();
                
                // The returned Job is not kept in loadJob, so later search text does not cancel
                // this load.
                com.bumptech.glide.e_2.Z(v1.N(eventsFilterMapViewModel), null, null, new LoadFilteredCoroutine(eventsFilterMapViewModel, eventFilter, null), 3);
                
                break;
        
        }
        
        return unit;
    
    }

}
