/*
 * Serves many lists through one Comparator class: compare switches on kind, casts both arguments
 * to that kind's element type and compares one key of each. A kind without a case throws
 * IllegalArgumentException at its first comparison rather than at construction, and an argument of
 * another type throws ClassCastException. Kinds that share a case share an order.
 */
package sorting;

import java.util.Comparator;

import app.chat.model.SurveyQuestionOption;
import app.country.CountryInfo;
import app.jalnorex.PoiGroup;
import app.racelist.SelectableItem;
import chat.content.MessageContent;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.ReplayPassing;
import nu.veldezo.event_core.data.model.TimetableItem;
import ticket.view.TicketItemViewData;

/**
 * The sort orders of the app's lists under one name; the kind given at construction picks the
 * order. Kinds 1 and 12 sort countries by name, kinds 3 and 5 sort replay passings by time
 * (earliest first), 4 participants by the race time of their replay (shortest first), 6 races by start, 8 timetable items by time, 9 participants by their order
 * (without an order first), 10 selectable POI groups and 11
 * selectable POIs by name, 13 tickets by purchase time, 17 survey options by their sort order,
 * 18 and 19 chat message contents by their timestamp, and 20 purchased item contents by their
 * item's natural order.
 */
public final class SortByOrder implements Comparator<Object> {
    /**
     * Fixed at construction, so one instance always sorts by the same key.
     */
    public final int kind;

    public SortByOrder(int kind) {
        this.kind = kind;
    }

    /** The survey option order (kind 17). */
    public SortByOrder() {
        this(17);
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
            case 12:
                // compareValues treats null as smaller than any name, so countries without a name
                // sort first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((CountryInfo) a).name, ((CountryInfo) b).name);
            case 3:
            case 5:
                return ((ReplayPassing) a).time.compareTo(((ReplayPassing) b).time);
            case 4:
                // Both participants need a replay with a duration; a shorter duration sorts first.
                return ((Participant) a).replay.duration.compareTo(((Participant) b).replay.duration);
            case 6:
                return ((Race) a).start.compareTo(((Race) b).start);
            case 8:
                return ((TimetableItem) a).time.compareTo(((TimetableItem) b).time);
            case 9:
                // A null order sorts before any value, e.g. orders 2, null, 1 sort as null, 1, 2.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Participant) a).order, ((Participant) b).order);
            case 10:
                // Both items must be SelectableItems wrapping a PoiGroup; only the group's name
                // counts.
                return kotlin.comparisons.ComparisonsKt.compareValues(
                        ((PoiGroup) ((SelectableItem) a).item).name, ((PoiGroup) ((SelectableItem) b).item).name);
            case 11:
                return kotlin.comparisons.ComparisonsKt.compareValues(
                        ((Poi) ((SelectableItem) a).item).name, ((Poi) ((SelectableItem) b).item).name);
            case 13:
                // Long.compare cannot overflow the way subtracting two timestamps could; an
                // earlier purchase sorts first.
                return Long.compare(((TicketItemViewData) a).purchasedItemTimestamp, ((TicketItemViewData) b).purchasedItemTimestamp);
            case 17:
                // Sort order first, then uuid for equal orders (the option's natural order).
                return ((SurveyQuestionOption) a).compareTo(b);
            case 18:
            case 19:
                // Older messages sort first; equal timestamps compare as 0, so a stable sort keeps
                // their input order.
                return Long.compare(((MessageContent) a).getTimestamp(), ((MessageContent) b).getTimestamp());
            case 20:
                // Purchased item contents in their items' natural order (sort order, then uuid).
                return ((chat.content.PurchasedItemContent) a).purchasedItemFull.item
                        .compareTo(((chat.content.PurchasedItemContent) b).purchasedItemFull.item);
            default:
                // The message names the kind, so an unsupported comparator is identified at its
                // first compare.
                throw new IllegalArgumentException("SortByOrder(" + this.kind + ") has no order");
        }
    }
}
