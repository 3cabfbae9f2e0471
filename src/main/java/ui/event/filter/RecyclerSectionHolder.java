package ui.event.filter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding2;
import kotlin.jvm.functions.Function1;
import app.eventfilter2.FilterCallback;
import app.eventfilter2.SportAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class RecyclerSectionHolder extends RecyclerView.ViewHolder {

    public static final int $stable = 0;
    public final SportAdapter adapter;
    public final ItemBinding2 binding;
    public final List items;
    public final Function1 onItemSelected;

    /** The view type of the sport row: the SPORT key's ordinal, as the filter adapter numbers them. */
    public static final int VIEW_TYPE = nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey.SPORT.ordinal();

    /** Called with the row's key when the row is opened or closed: the first callback. */
    public final Function1 onChange;

    /**
     * The first callback is kept as onItemSelected, and the second one drives the SportAdapter.
     * items is stored as given. The adapter is attached during construction.
     */
    public RecyclerSectionHolder(ItemBinding2 itemBinding2, List items, FilterCallback filterCallback, FilterCallback filterCallback2) {
        super(itemBinding2.getRoot());
        this.binding = itemBinding2;
        this.items = items;
        this.onItemSelected = filterCallback;
        this.onChange = filterCallback;
        this.adapter = new SportAdapter(filterCallback2);
        ((LinearLayout) this.binding.listLayout).getLayoutTransition().setAnimateParentHierarchy(false);
        ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
    }
}
