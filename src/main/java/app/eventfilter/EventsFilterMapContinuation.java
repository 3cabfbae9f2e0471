/*
 * Carries the suspended state of EventsFilterMapFragment.setupMap: fragment and data keep values
 * across a suspension, result holds the value it resumes with, and label records where it stopped.
 */
package app.eventfilter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment;

public final class EventsFilterMapContinuation extends ContinuationImpl {
    
    public EventsFilterMapFragment fragment;
    
    public Object data;
    
    public Object result;
    
    public int label;
    
    public final EventsFilterMapFragment owner;
    
    public EventsFilterMapContinuation(EventsFilterMapFragment eventsFilterMapFragment, Continuation continuation) {
        
        super(continuation);
        
        this.owner = eventsFilterMapFragment;
    
    }
    
    @Override // coroutines.ContinuationImpl
    
    public final Object invokeSuspend(Object obj) {
        
        this.result = obj;
        
        // By the Kotlin continuation convention, setting the sign bit tells setupMap to resume
        // with this object rather than start afresh.
        this.label |= Integer.MIN_VALUE;
        
        return EventsFilterMapFragment.setupMap(this.owner, this);
    
    }

}
