/*
 * Handles an Event by reading the navigator from the bound receiver, cast to the fragment, and
 * passing it with the global detail bottom sheet action built from the event id to e0_2.i.
 */
package app.eventfilter

import app.EventDetailBottomSheetDirections
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.jvm.internal.impl.protobuf.e0_2
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment

class EventSelectHandler(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReference(arity, receiver, owner, name, signature, flags), (Event) -> Any? {
    override fun invoke(event: Event) {
        val fragment = receiver as EventsFilterMapFragment
        e0_2.i(fragment.navigator.value, EventDetailBottomSheetDirections.actionGlobalEventDetailBottomSheet(event.id))
    }
}
