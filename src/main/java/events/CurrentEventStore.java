/*
 * Holds no instance state: the private constructor blocks instantiation, and the flow is built
 * once, when the class loads, from the LiveData.
 */
package events;

import androidx.lifecycle.FlowLiveDataConversions;

import app.event.DrawableIcons;

import kotlinx.coroutines.flow.Flow;

/** The selected event, as a flow for the composables that collect it. */
public final class CurrentEventStore {
    /**
     * DrawableIcons.currentEvent as a flow, made once so every composition collects the same one; a
     * collector gets the current event first, then each change.
     */
    public static final Flow currentEventFlow = FlowLiveDataConversions.asFlow(DrawableIcons.currentEvent);

    private CurrentEventStore() {
    }
}
