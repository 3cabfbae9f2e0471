/*
 * Holds one immutable set of event search criteria: free text, sports, date range and start,
 * country, distances, states, radius and sort order. Two bit-mask entry points build filters, a
 * constructor that drops chosen arguments and copy that keeps chosen values of an existing filter,
 * and both use the same bit per field in declaration order, 1 for id up to 1024 for sortDesc.
 * isEmpty and hasFilters read the criteria to decide whether the filter narrows anything, while
 * equals and hashCode cover all eleven fields.
 */
package app.event.list;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.country.CountryInfo;
import nu.veldezo.event_core.data.model.EventFilterRadius;
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange;

public final class EventFilter {
    public final int id;

    public final String query;

    public final List sport;

    public final DateRange date;
    public final ZonedDateTime dateAfter;

    public final CountryInfo country;

    public final List distance;

    public final List state;

    public final EventFilterRadius radius;

    public final List sortBy;

    public final Boolean sortDesc;

    public EventFilter(int id, String query, List sport, DateRange dateRange, ZonedDateTime zonedDateTime, CountryInfo country, List list, List list2, EventFilterRadius eventFilterRadius, List sortBy, Boolean bool) {
        this.id = id;
        this.query = query;
        this.sport = sport;
        this.date = dateRange;
        this.dateAfter = zonedDateTime;
        this.country = country;
        this.distance = list;
        this.state = list2;
        this.radius = eventFilterRadius;
        this.sortBy = sortBy;
        this.sortDesc = bool;
    }

    // Each set bit in the mask leaves the matching argument at its default
    public EventFilter(List list, DateRange dateRange, ZonedDateTime zonedDateTime, CountryInfo country, List list2, List sortBy, Boolean bool, int mask) {
        // Bit 1 picks id -1 when set and 0 when clear, while query, distance and radius are null
        // here whatever the mask. With mask 1028, bits 4 and 1024, id is 0, sport and sortDesc are
        // null and the other arguments are kept.
        this((mask & 1) != 0 ? -1 : 0, null, (mask & 4) != 0 ? null : list, (mask & 8) != 0 ? null : dateRange, (mask & 16) != 0 ? null : zonedDateTime, (mask & 32) != 0 ? null : country, null, (mask & 128) != 0 ? null : list2, null, (mask & 512) != 0 ? null : sortBy, (mask & 1024) != 0 ? null : bool);
    }

    // Each set bit in the mask keeps the matching value of the given filter
    public static EventFilter copy(EventFilter eventFilter, String str, ArrayList arrayList, DateRange dateRange, CountryInfo countryInfo, List list, List list2, int mask) {
        // A clear bit takes the matching argument, but id falls back to 0 and dateAfter, radius,
        // sortBy and sortDesc fall back to null, as no argument exists for them. A mask of 2045,
        // every bit but 2, copies all values and swaps in str as the query.
        int id = (mask & 1) != 0 ? eventFilter.id : 0;
        String query = (mask & 2) != 0 ? eventFilter.query : str;
        List sport = (mask & 4) != 0 ? eventFilter.sport : arrayList;
        DateRange date = (mask & 8) != 0 ? eventFilter.date : dateRange;
        ZonedDateTime dateAfter = (mask & 16) != 0 ? eventFilter.dateAfter : null;
        CountryInfo country = (mask & 32) != 0 ? eventFilter.country : countryInfo;
        List distance = (mask & 64) != 0 ? eventFilter.distance : list;
        List state = (mask & 128) != 0 ? eventFilter.state : list2;
        EventFilterRadius radius = (mask & 256) != 0 ? eventFilter.radius : null;
        List sortBy = (mask & 512) != 0 ? eventFilter.sortBy : null;
        Boolean sortDesc = (mask & 1024) != 0 ? eventFilter.sortDesc : null;

        // Fails on a null source filter even when a mask of 0 reads none of its fields.
        eventFilter.getClass();
        return new EventFilter(id, query, sport, date, dateAfter, country, distance, state, radius, sortBy, sortDesc);
    }

    /**
     * True when the filter neither searches for text nor sets any criterion.
     */
    public final boolean isEmpty() {
        // Text that is null or empty counts as no search, so a filter with query "" and no
        // criteria is empty.
        return (this.query == null || this.query.isEmpty()) && !hasFilters();
    }

    /** Whether any criterion is set; the filter sheet shows its reset button only then. */
    public final boolean hasActiveFilters() {
        return hasFilters();
    }

    public final boolean hasFilters() {
        // Only the seven criteria are inspected; query, sortBy and sortDesc are left out, so a
        // filter that only sorts reports no filters.
        Iterable elements = (Iterable) yd.e_2.x(this.sport, this.date, this.dateAfter, this.country, this.distance, this.state, this.radius);
        // The loop is skipped for an empty collection; otherwise the first non-null value found
        // returns true.
        if (!(elements instanceof Collection) || !((Collection) elements).isEmpty()) {
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                if (it.next() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventFilter)) {
            return false;
        }
        EventFilter eventFilter = (EventFilter) obj;

        return this.id == eventFilter.id
                && je.d_2.h(this.query, eventFilter.query)
                && je.d_2.h(this.sport, eventFilter.sport)
                && je.d_2.h(this.date, eventFilter.date)
                && je.d_2.h(this.dateAfter, eventFilter.dateAfter)
                && je.d_2.h(this.country, eventFilter.country)
                && je.d_2.h(this.distance, eventFilter.distance)
                && je.d_2.h(this.state, eventFilter.state)
                && je.d_2.h(this.radius, eventFilter.radius)
                && je.d_2.h(this.sortBy, eventFilter.sortBy)
                && je.d_2.h(this.sortDesc, eventFilter.sortDesc);
    }

    @Override
    public final int hashCode() {
        // Folds id and then each later field in declaration order, multiplying by 31 between them;
        // a null field adds 0.
        int hashCode = Integer.hashCode(this.id) * 31;
        String str = this.query;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.sport;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        DateRange dateRange = this.date;
        int hashCode4 = (hashCode3 + (dateRange == null ? 0 : dateRange.hashCode())) * 31;
        ZonedDateTime zonedDateTime = this.dateAfter;
        int hashCode5 = (hashCode4 + (zonedDateTime == null ? 0 : zonedDateTime.hashCode())) * 31;
        CountryInfo countryInfo = this.country;
        int hashCode6 = (hashCode5 + (countryInfo == null ? 0 : countryInfo.hashCode())) * 31;
        List list2 = this.distance;
        int hashCode7 = (hashCode6 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.state;
        int hashCode8 = (hashCode7 + (list3 == null ? 0 : list3.hashCode())) * 31;
        EventFilterRadius eventFilterRadius = this.radius;
        int hashCode9 = (hashCode8 + (eventFilterRadius == null ? 0 : eventFilterRadius.hashCode())) * 31;
        List list4 = this.sortBy;
        int hashCode10 = (hashCode9 + (list4 == null ? 0 : list4.hashCode())) * 31;
        Boolean bool = this.sortDesc;
        return hashCode10 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Three keys use snake_case, date_after, sort_by and sort_desc, unlike the field names.
        return "EventFilter(id=" + this.id + ", query=" + this.query + ", sport=" + this.sport + ", date=" + this.date + ", date_after=" + this.dateAfter + ", country=" + this.country + ", distance=" + this.distance + ", state=" + this.state + ", radius=" + this.radius + ", sort_by=" + this.sortBy + ", sort_desc=" + this.sortDesc + ")";
    }
}
