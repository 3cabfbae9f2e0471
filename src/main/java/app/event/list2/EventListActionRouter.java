/*
 * Routes one callback from the events adapter to a handler on the owning section holder, chosen by
 * kind. Kind 0 sends an Event to the event-click handler, kind 1 sends the holder and the Event to
 * the detail handler, and any other kind sends a ShowAllItem to the show-all handler. Every branch
 * returns Unit.
 */
package app.event.list2;

import nu.veldezo.event_core.data.model.Event;

import ui.showall.ShowAllItem;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.Unit;

public final class EventListActionRouter implements Function1 {

    public final int kind;
    public final EventSectionViewHolder owner;

    public EventListActionRouter(EventSectionViewHolder eventSectionViewHolder, int i) {
        this.kind = i;
        this.owner = eventSectionViewHolder;
    }

    @Override // cm.ValueCallback
    public final Object invoke(Object obj) {
        Event event;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        EventSectionViewHolder eventSectionViewHolder2 = this.owner;
        switch (i) {
            case 0:
                Event event2 = (Event) obj;
                Intrinsics.q("this$0", eventSectionViewHolder2);
                Intrinsics.q("event", event2);
                eventSectionViewHolder2.onEventClick.invoke(event2);
                return unit;
            case 1:
                event = (Event) obj;
                Intrinsics.q("this$0", eventSectionViewHolder2);
                Intrinsics.q("it", event);
                eventSectionViewHolder2.onEventDetail.invoke(eventSectionViewHolder2, event);
                return unit;
            // Any kind other than 0 or 1 lands here, so the argument must be a ShowAllItem; an
            // Event passed here fails the cast.
            default:
                ShowAllItem showAllItem = (ShowAllItem) obj;
                Intrinsics.q("this$0", eventSectionViewHolder2);
                Intrinsics.q("showAllItem", showAllItem);
                eventSectionViewHolder2.onShowAll.invoke(showAllItem);
                return unit;
        }
    }
}
