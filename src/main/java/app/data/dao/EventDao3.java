/*
 * The Java view of a coroutine DAO. The one observable read returns LiveData, while the suspend
 * reads and writes take a Continuation and return Object.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Event;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Event DAO over the event table; DynamicOverlayDao implements it through DynamicOverlayQueries.
 */
public interface EventDao3 {
    LiveData<Event> getEventObs(long id);
    Object getEvent(long id, Continuation<? super Event> continuation);
    Object save(Event event, Continuation<? super Unit> continuation);
    Object insert(Event event, Continuation<? super Unit> continuation);
    Object saveAll(List<Event> events, Continuation<? super Unit> continuation);
}
