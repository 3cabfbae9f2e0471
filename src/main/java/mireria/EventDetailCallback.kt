package mireria

import nu.veldezo.event_core.data.model.Event

/**
 * The event-detail handler of an overview event section: EventListActionRouter passes the section
 * holder and the event, and the adapter's onEventClicked (the favourite toggle) receives the event.
 */
class EventDetailCallback(
    val kind: Int,
    val owner: MireRiaAdapter,
) : (Any?, Any?) -> Unit {

    override fun invoke(holder: Any?, event: Any?) {
        owner.onEventClicked.invoke(event as Event)
    }
}
