/*
 * One Function1 type carries seven EventFilterAdapter actions, chosen by kind. They toggle a
 * section's expanded key, add or remove a sport, replace the country, one of two list fields or
 * the date range, or show a date picker. Each filter change reads owner.getFilterState(), builds a
 * modified copy with EventFilter.copy and hands it to owner.onFilterChanged. The adapter's own
 * filter state is not set here.
 */
package app.eventfilter2;

import androidx.fragment.app.DialogFragment;

import app.country.CountryInfo;
import com.google.android.material.datepicker.MaterialDatePicker;
import app.event.list.EventFilter;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilterCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final EventFilterAdapter owner;

    public FilterCallback(EventFilterAdapter value, int kind) {
        this.kind = kind;
        this.owner = value;
    }

    @Override
    public final Object invoke(Object state) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        EventFilterAdapter owner = this.owner;
        switch (kind) {
            case 0: {
                EventFilterKey key = (EventFilterKey) state;
                je.d_2.q("this$0", owner);
                je.d_2.q("key", key);
                // The key list is changed in place on the adapter. For this kind no filter copy is
                // made and onFilterChanged is not called.
                ArrayList expandedKeys = owner.expandedKeys;
                // toggle the expanded state of the section
                if (!expandedKeys.contains(key)) {
                    expandedKeys.add(key);
                } else {
                    expandedKeys.remove(key);
                }
                return unit;
            }
            case 1: {
                SportItem item = (SportItem) state;
                je.d_2.q("this$0", owner);
                je.d_2.q("item", item);
                List sports = owner.getFilterState().sport;
                ArrayList list;
                if (sports != null) {
                    // The current sports are copied into a new list, so toggling the tapped sport
                    // leaves the existing filter's list untouched.
                    list = new ArrayList((Collection) sports);
                } else {
                    list = new ArrayList<>();
                }
                Sport sport = item.sport;
                if (list.contains(sport)) {
                    list.remove(sport);
                } else {
                    list.add(sport);
                }
                // An empty result is sent as null, not as an empty list. If the filter held only
                // the tapped sport, removing it clears the sport filter altogether.
                EventFilter filter = EventFilter.copy(owner.getFilterState(), null, list.isEmpty() ? null : list, null, null, null, null, 2043);
                owner.onFilterChanged.invoke(filter);
                return unit;
            }
            case 2: {
                CountryInfo country = (CountryInfo) state;
                je.d_2.q("this$0", owner);
                EventFilter filter = EventFilter.copy(owner.getFilterState(), null, null, null, country, null, null, 2015);
                owner.onFilterChanged.invoke(filter);
                return unit;
            }
            case 3: {
                List selected = (List) state;
                je.d_2.q("this$0", owner);
                // Kinds 3 and 4 differ only in which copy slot receives the selected list: the
                // fifth argument here, the sixth in kind 4.
                EventFilter filter = EventFilter.copy(owner.getFilterState(), null, null, null, null, selected, null, 1983);
                owner.onFilterChanged.invoke(filter);
                return unit;
            }
            case 4: {
                List selected = (List) state;
                je.d_2.q("this$0", owner);
                EventFilter filter = EventFilter.copy(owner.getFilterState(), null, null, null, null, null, selected, 1919);
                owner.onFilterChanged.invoke(filter);
                return unit;
            }
            case 5: {
                DialogFragment fragment = (MaterialDatePicker) state;
                je.d_2.q("this$0", owner);
                je.d_2.q("it", fragment);
                // The picker is shown on the adapter's fragmentManager with a null tag, and its
                // result is not handled in this branch.
                fragment.show(owner.fragmentManager, null);
                return unit;
            }
            default: {
                DateRange dateRange = (DateRange) state;
                je.d_2.q("this$0", owner);
                EventFilter filter = EventFilter.copy(owner.getFilterState(), null, null, dateRange, null, null, null, 2039);
                owner.onFilterChanged.invoke(filter);
                return unit;
            }
        }
    }
}
