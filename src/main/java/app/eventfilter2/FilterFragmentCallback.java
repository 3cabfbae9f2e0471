/*
 * Four actions for the event-filter bottom sheet, chosen by kind. Kinds 0 and 2 pop the navigation
 * back stack. Kind 1 rebuilds the filter adapter's sections from an EventFilter. Any other kind
 * pushes an EventFilter into the view model's filter. Kind 1 needs the fragment's adapter to be
 * set beforehand.
 */
package app.eventfilter2;

import android.view.View;

import java.util.ArrayList;

import app.event.list.EventFilter;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey;

public final class FilterFragmentCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final EventFilterBottomSheetFragment fragment;

    public FilterFragmentCallback(EventFilterBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        EventFilterBottomSheetFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                je.d_2.q("this$0", fragment);
                ((androidx.navigation.NavController) fragment.argsLazy.getValue()).popBackStack();
                return unit;
            }
            case 1: {
                EventFilter filter = (EventFilter) value;
                je.d_2.q("this$0", fragment);
                View reset = fragment.getBinding().reset;
                je.d_2.p("reset", reset);
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the reset button keeps its space
                // in the layout but shows only when some filter is active.
                reset.setVisibility(!filter.hasActiveFilters() ? 4 : 0);
                EventFilterAdapter adapter = fragment.adapter;
                // The adapter must be assigned on the fragment before this kind runs; otherwise
                // the branch ends in an exception through throw null.
                if (adapter == null) {
                    je.d_2.A0("adapter");
                    throw null;
                }
                // Sections are listed in the order sport, date, country, distance, state. Country
                // is added only when adapter.showCountry is set.
                ArrayList<EventFilterItem<?>> list = new ArrayList<>();
                list.add(new EventFilterItem(EventFilterKey.SPORT, filter.sport));
                list.add(new EventFilterItem(EventFilterKey.DATE, filter.date));
                if (adapter.showCountry) {
                    list.add(new EventFilterItem(EventFilterKey.COUNTRY, filter.country));
                }
                list.add(new EventFilterItem(EventFilterKey.DISTANCE, filter.distance));
                list.add(new EventFilterItem(EventFilterKey.STATE, filter.state));
                // on first load, expand every section that already has a value
                if (adapter.getCurrentList().isEmpty()) {
                    // Only an empty current list triggers this, so later updates keep whatever the
                    // user has expanded or collapsed.
                    for (EventFilterItem<?> section : list) {
                        if (section.value != null) {
                            adapter.expandedKeys.add(section.key);
                        }
                    }
                }
                // The filter state is set before submitList, so rows bound from the new list and
                // click callbacks that read getFilterState see this filter.
                adapter.setFilterState(filter);
                adapter.submitList(list);
                return unit;
            }
            case 2: {
                je.d_2.q("this$0", fragment);
                ((androidx.navigation.NavController) fragment.argsLazy.getValue()).popBackStack();
                return unit;
            }
            default: {
                EventFilter filter = (EventFilter) value;
                je.d_2.q("this$0", fragment);
                je.d_2.q("filter", filter);
                fragment.getViewModel().filter.setValue(filter);
                return unit;
            }
        }
    }
}
